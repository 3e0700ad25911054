// Replacement for Google Analytics (its SDK and servers can't be had here): hits are dispatched to the log.
package com.google.android.gms.analytics;

import android.util.Log;

/**
 * The SDK's own log; the replacement only logs the level it is given.
 */
public final class Logger
{
	public void setLogLevel(int logLevel)
	{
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
