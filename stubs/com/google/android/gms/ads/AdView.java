// Plain stand-in for Google Mobile Ads (an ad service, not rebuilt): shows a placeholder, talks to no server.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner: a load with an ad unit id shows a green placeholder with the word "Ad" and reports it
 * loaded; a load without one reports an invalid request. A click on the placeholder reports that
 * the user left the app.
 */
public class AdView extends TextView
{
	private static final String TAG = "AdView";
	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context)
	{
		super(context);
		setGravity(Gravity.CENTER);
		setOnClickListener(view -> {
			if (adListener != null) {
				adListener.onAdLeftApplication();
			}
		});
	}

	public void setAdSize(AdSize adSize)
	{
		Log.i(TAG, "ad size " + adSize);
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
		// Without an ad unit id the SDK throws IllegalStateException; this stub reports an invalid
		// request.
		if (adUnitId == null || adUnitId.isEmpty()) {
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
			return;
		}
		setText("Ad");
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF2E7D32);
		adListener.onAdLoaded();
	}

	public void pause()
	{
		Log.i(TAG, "paused " + adUnitId);
	}

	public void resume()
	{
		Log.i(TAG, "resumed " + adUnitId);
	}

	public void destroy()
	{
		Log.i(TAG, "destroyed " + adUnitId);
		adListener = null;
		setText(null);
		setBackground(null);
	}
}
