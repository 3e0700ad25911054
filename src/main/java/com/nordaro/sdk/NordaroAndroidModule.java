/*
 * Titanium module whose only behaviour is to write a debug log line when the application is
 * created.
 */
package com.nordaro.sdk;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class NordaroAndroidModule extends KrollModule
{
	private static final String TAG = "NordaroAndroidModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}
}
