package m9.facebook;

import android.app.Activity;

import com.facebook.AppEventsLogger;
import com.facebook.LoggingBehavior;
import com.facebook.Settings;
import com.facebook.android.R;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9facebookModule extends KrollModule {

	private static final String TAG = "M9facebookModule";
	private String fbAppId;

	public static void onAppCreate(TiApplication app) {

		// Must run at app creation so the Facebook SDK resources are ready before any call uses
		// them.
		Log.d(TAG, "inside onAppCreate");

		// set up the resources of the Facebook SDK
		R.initialize();
	}

	/**
	 * <pre>
	 *    var data = {
	 *       fbAppId: &quot;##########&quot;
	 *       , debug: true
	 *    };
	 *    
	 *    fbAnalytic.activateApp(data);
	 * </pre>
	 * 
	 * @param data
	 *            object holding <code>fbAppId</code> and
	 *            <code>debug Boolean</code>.
	 */
	public void activateApp(KrollDict data) {

		// A missing key leaves fbAppId null, which is then passed on to activateApp unchanged.
		fbAppId = (String) data.get("fbAppId");

		// containsKey guards the lookup, but a present non-Boolean or null value fails on the cast
		// or unboxing.
		if (data.containsKey("debug") && (Boolean) data.get("debug")) {

			// Verbose SDK logging is added only in debug mode and is never removed later in this
			// class.
			Settings.addLoggingBehavior(LoggingBehavior.REQUESTS);
			Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_RAW_RESPONSES);
			Settings.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		}

		// call Facebook via ui thread
		final Activity activity = this.getActivity();

		// getActivity may be null if no activity is attached, which would fail here.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AppEventsLogger.activateApp(activity, fbAppId);
			}
		});
	}
}
