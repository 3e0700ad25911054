// Plain stand-in for the MoPub SDK (an ad service, not rebuilt): shows a placeholder, talks to no server.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner: a load with an ad unit id shows a blue placeholder with the word "Ad" and reports it
 * loaded; a load without one reports the missing id. A click on the placeholder reports the click.
 */
public class MoPubView extends TextView
{
	private static final String TAG = "MoPubView";
	private String adUnitId;
	private boolean testing;
	private BannerAdListener listener;

	public interface BannerAdListener
	{
		void onBannerLoaded(MoPubView banner);
		void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
		void onBannerClicked(MoPubView banner);
		void onBannerExpanded(MoPubView banner);
		void onBannerCollapsed(MoPubView banner);
	}

	public MoPubView(Context context)
	{
		super(context);
		setGravity(Gravity.CENTER);
		setOnClickListener(view -> {
			if (listener != null) {
				listener.onBannerClicked(this);
			}
		});
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setTesting(boolean testing)
	{
		this.testing = testing;
	}

	public void setBannerAdListener(BannerAdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd()
	{
		Log.i(TAG, "load " + adUnitId + (testing ? " (testing)" : ""));
		// The SDK calls back after loadAd returns; this stub calls the listener within it.
		if (adUnitId == null || adUnitId.isEmpty()) {
			listener.onBannerFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
			return;
		}
		setText("Ad");
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF1565C0);
		listener.onBannerLoaded(this);
	}

	public void destroy()
	{
		Log.i(TAG, "destroyed " + adUnitId);
		listener = null;
		setText(null);
		setBackground(null);
	}
}
