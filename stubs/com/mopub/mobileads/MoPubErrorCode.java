// Plain stand-in for the MoPub SDK (an ad service, not rebuilt): shows a placeholder, talks to no server.
package com.mopub.mobileads;

public enum MoPubErrorCode
{
	MISSING_AD_UNIT_ID("No ad unit id was given.");

	private final String message;

	MoPubErrorCode(String message)
	{
		this.message = message;
	}

	@Override
	public String toString()
	{
		return message;
	}
}
