// Replacement for Google Analytics (its SDK and servers can't be had here): hits are dispatched to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Sends hits for one tracking id: each is dispatched with the tracking id and the screen name added.
 */
public final class Tracker
{
	static final String TAG = "GoogleAnalytics";
	private final GoogleAnalytics analytics;
	private final String trackingId;
	private String screenName;

	Tracker(GoogleAnalytics analytics, String trackingId)
	{
		this.analytics = analytics;
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName)
	{
		this.screenName = screenName;
	}

	public void enableAutoActivityTracking(boolean enabled)
	{
		// The SDK then tracks each activity start; this stub only logs.
		Log.i(TAG, trackingId + " auto activity tracking " + enabled);
	}

	public void send(Map<String, String> hit)
	{
		if (analytics.isDryRun()) {
			return;
		}
		Map<String, String> dispatched = new TreeMap<>(hit);
		dispatched.put("trackingId", trackingId);
		if (screenName != null) {
			dispatched.put("screenName", screenName);
		}
		Log.i(TAG, "dispatch " + dispatched);
	}
}
