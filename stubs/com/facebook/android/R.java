// Plain stand-in for the Facebook SDK's resources: the stand-in has no resources to set up.
package com.facebook.android;

import android.util.Log;

public final class R
{
	public static void initialize()
	{
		Log.i("FacebookSDK", "no resources to set up");
	}
}
