/*
 * Holds only a static app-creation hook that writes one debug line under its tag; the module
 * exposes no other methods.
 */
package m9.googleplayservices;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9googleplayservicesModule extends KrollModule {

	private static final String TAG = "M9googleplayservicesModule";

	public static void onAppCreate(TiApplication app) {

		Log.d(TAG, "inside onAppCreate");
	}
}
