// Plain stand-in for the Facebook SDK (its servers can't be reached): it logs what it is asked to do.
package com.facebook;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger
{
	static final String TAG = "FacebookSDK";

	/**
	 * Sends the activation of the app id, logging the behaviours on.
	 */
	public static void activateApp(Context context, String applicationId)
	{
		Log.i(TAG, "activate app " + applicationId + " logging " + Settings.getLoggingBehaviors());
	}
}
