// Replacement for Google Analytics (its SDK and servers can't be had here): hits are dispatched to the log.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics
{
	private static GoogleAnalytics instance;
	private final Logger logger = new Logger();
	private boolean dryRun;

	private GoogleAnalytics()
	{
	}

	public static synchronized GoogleAnalytics getInstance(Context context)
	{
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public Logger getLogger()
	{
		return logger;
	}

	public Tracker newTracker(String trackingId)
	{
		return new Tracker(this, trackingId);
	}

	/**
	 * In a dry run no hit is dispatched.
	 */
	public void setDryRun(boolean dryRun)
	{
		this.dryRun = dryRun;
	}

	boolean isDryRun()
	{
		return dryRun;
	}
}
