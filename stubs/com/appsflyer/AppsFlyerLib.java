// Plain stand-in for the AppsFlyer SDK (its servers can't be reached): it logs what it is asked to send.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class AppsFlyerLib
{
	private static final String TAG = "AppsFlyerLib";
	private static String appsFlyerKey;

	public static void setAppsFlyerKey(String key)
	{
		appsFlyerKey = key;
	}

	/**
	 * Sends the launch of the app, with the key set.
	 */
	public static void sendTracking(Context context)
	{
		Log.i(TAG, "launch of " + context.getPackageName() + " with key " + appsFlyerKey);
	}
}
