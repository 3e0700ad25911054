// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt): shows a placeholder, talks to no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A full-screen ad: a load with an ad unit id is reported loaded, one without an invalid request;
 * show() of a loaded ad reports it opened, then closed.
 */
public final class InterstitialAd
{
	private static final String TAG = "InterstitialAd";
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request)
	{
		Log.i(TAG, "load " + adUnitId + ", " + request);
		// Without an ad unit id the SDK throws; this stub reports a failure.
		loaded = adUnitId != null && !adUnitId.isEmpty();
		if (loaded) {
			adListener.onAdLoaded();
		} else {
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
		}
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		if (!loaded) {
			return;
		}
		Log.i(TAG, "show " + adUnitId);
		loaded = false;
		adListener.onAdOpened();
		adListener.onAdClosed();
	}
}
