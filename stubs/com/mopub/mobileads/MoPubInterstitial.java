// Plain stand-in for the MoPub SDK (an ad service, not rebuilt): shows a placeholder, talks to no server.
package com.mopub.mobileads;

import android.app.Activity;
import android.util.Log;

/**
 * A full-screen ad: a load with an ad unit id makes it ready, one without reports the missing id;
 * show() of a ready ad reports it shown, then dismissed. destroy() drops it.
 */
public class MoPubInterstitial
{
	private static final String TAG = "MoPubInterstitial";
	private final String adUnitId;
	private boolean testing;
	private InterstitialAdListener listener;
	private boolean ready;

	public interface InterstitialAdListener
	{
		void onInterstitialLoaded(MoPubInterstitial interstitial);
		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
		void onInterstitialShown(MoPubInterstitial interstitial);
		void onInterstitialClicked(MoPubInterstitial interstitial);
		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	public MoPubInterstitial(Activity activity, String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setTesting(boolean testing)
	{
		this.testing = testing;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener)
	{
		this.listener = listener;
	}

	public void load()
	{
		Log.i(TAG, "load " + adUnitId + (testing ? " (testing)" : ""));
		// The SDK calls back after load returns; this stub calls the listener within load.
		ready = adUnitId != null && !adUnitId.isEmpty();
		if (ready) {
			listener.onInterstitialLoaded(this);
		} else {
			listener.onInterstitialFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
		}
	}

	public boolean isReady()
	{
		return ready;
	}

	public void show()
	{
		if (!ready) {
			return;
		}
		Log.i(TAG, "show " + adUnitId);
		ready = false;
		listener.onInterstitialShown(this);
		listener.onInterstitialDismissed(this);
	}

	public void destroy()
	{
		Log.i(TAG, "destroyed " + adUnitId);
		ready = false;
		listener = null;
	}
}
