/*
 * Kroll module class for the switch package, with no state of its own.
 */
package m9.switcher;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9switcherModule extends KrollModule
{

	// Standard Debugging variables
	private static final String TAG = "M9switcherModule";

	public M9switcherModule()
	{
		super();
	}

	/**
	 * Static startup hook with the application; it only logs at debug level.
	 */
	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}

}
