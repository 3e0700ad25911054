// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt): shows a placeholder, talks to no server.
package com.google.android.gms.ads;

/**
 * Told what becomes of an ad; each callback does nothing unless overridden.
 */
public abstract class AdListener
{
	public void onAdLoaded()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}

	public void onAdLeftApplication()
	{
	}

	public void onAdOpened()
	{
	}

	public void onAdClosed()
	{
	}
}
