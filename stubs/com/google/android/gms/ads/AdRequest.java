// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt): shows a placeholder, talks to no server.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AdRequest
{
	public static final String DEVICE_ID_EMULATOR = "emulator";
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	/**
	 * Only test device ids are kept; the library's request also takes keywords, extras and
	 * targeting.
	 */
	private final Set<String> testDevices;

	private AdRequest(Set<String> testDevices)
	{
		this.testDevices = testDevices;
	}

	@Override
	public String toString()
	{
		return "request for test devices " + testDevices;
	}

	public static final class Builder
	{
		private final Set<String> testDevices = new LinkedHashSet<>();

		public Builder addTestDevice(String deviceId)
		{
			testDevices.add(deviceId);
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest(new LinkedHashSet<>(testDevices));
		}
	}
}
