/*
 * Kroll module class for this package, with no state of its own.
 */
package m9.scrollableview;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9scrollableviewModule extends KrollModule
{

	// Standard Debugging variables
	private static final String TAG = "M9scrollableviewModule";

	public M9scrollableviewModule()
	{
		super();
	}

	/**
	 * Static hook called with the application at startup; it only writes a debug log line.
	 */
	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
	}

}
