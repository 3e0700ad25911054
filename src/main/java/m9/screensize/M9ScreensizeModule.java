/*
 * Titanium module whose only behaviour is to write a debug log line when the application is
 * created.
 */
package m9.screensize;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9ScreensizeModule extends KrollModule
{
	private static final String TAG = "M9ScreensizeModule";

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}
}
