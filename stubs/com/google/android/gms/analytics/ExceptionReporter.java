// Replacement for Google Analytics (its SDK and servers can't be had here): hits are dispatched to the log.
package com.google.android.gms.analytics;

import android.content.Context;

import java.lang.Thread.UncaughtExceptionHandler;

/**
 * Sends an exception hit for an uncaught exception, then hands it on to the handler before it.
 */
public class ExceptionReporter implements UncaughtExceptionHandler
{
	private final Tracker tracker;
	private final UncaughtExceptionHandler previousHandler;

	public ExceptionReporter(Tracker tracker, UncaughtExceptionHandler previousHandler, Context context)
	{
		this.tracker = tracker;
		this.previousHandler = previousHandler;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e)
	{
		HitBuilders.HitBuilder hit = new HitBuilders.HitBuilder("exception");
		// The SDK's exception parser writes this description in another format.
		hit.set("description", e + " in " + thread.getName());
		hit.set("fatal", true);
		tracker.send(hit.build());
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, e);
		}
	}
}
