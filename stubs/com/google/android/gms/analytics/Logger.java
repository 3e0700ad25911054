// Replacement for Google Analytics (its SDK and servers can't be had here): hits are dispatched to the log.
package com.google.android.gms.analytics;

import android.util.Log;

/**
 * The SDK's own log: it keeps the level set.
 */
public final class Logger
{
	private int logLevel = LogLevel.WARNING;

	public void setLogLevel(int logLevel)
	{
		this.logLevel = logLevel;
		Log.i(Tracker.TAG, "log level " + logLevel);
	}

	public static final class LogLevel
	{
		public static final int VERBOSE = 0;
		public static final int INFO = 1;
		public static final int WARNING = 2;
		public static final int ERROR = 3;
	}
}
