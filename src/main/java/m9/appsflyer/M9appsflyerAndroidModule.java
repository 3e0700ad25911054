package m9.appsflyer;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9appsflyerAndroidModule extends KrollModule {

	private static final String TAG = "M9appsflyer";
	/**
	 * Set only by onAppCreate; create() relies on it having run first.
	 */
	private static Application application;

	/**
	 * Keeps the application so later tracking calls can send it from a worker thread.
	 */
	public static void onAppCreate(TiApplication app) {

		Log.d(TAG, "inside onAppCreate");
		application = app;
	}

	/**
	 * Sets the AppsFlyer dev key and sends the tracking on a background
	 * thread. Does nothing if the key is empty.
	 */
	public void create(final String devKey) {
		// A null key throws here rather than being skipped; only an empty key is ignored.
		if (!devKey.isEmpty()) {

			// A new thread is started on every non-empty call, so repeated calls send tracking
			// repeatedly.
			new Thread(new Runnable() {

				@Override
				public void run() {
					AppsFlyerLib.setAppsFlyerKey(devKey);
					AppsFlyerLib.sendTracking(application);
				}
			}).start();
		}
	}
}
