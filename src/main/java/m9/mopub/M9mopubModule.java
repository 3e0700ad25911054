/*
 * Supplies only the static app-creation hook, which writes one debug log line and keeps no
 * reference to the app.
 */
package m9.mopub;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9mopubModule extends KrollModule {

	private static final String TAG = "M9mopubModule";

	public static void onAppCreate(TiApplication app) {

		Log.d(TAG, "inside onAppCreate");
	}
}
