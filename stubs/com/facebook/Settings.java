// Plain stand-in for the Facebook SDK (its servers can't be reached): it logs what it is asked to do.
package com.facebook;

import android.util.Log;

import java.util.EnumSet;
import java.util.Set;

public final class Settings
{
	private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

	public static synchronized void addLoggingBehavior(LoggingBehavior behavior)
	{
		loggingBehaviors.add(behavior);
		Log.i(AppEventsLogger.TAG, "logging " + behavior);
	}

	static synchronized Set<LoggingBehavior> getLoggingBehaviors()
	{
		return EnumSet.copyOf(loggingBehaviors);
	}
}
