/*
 * Keeps the application handed over at startup for the analytics proxy. Also exposes to scripts
 * the file id found in the stored install referrer.
 */
package m9.analytics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "M9analytics")
public class M9analyticsModule extends KrollModule
{
	private static final String TAG = "M9analyticsModule";
	/**
	 * This is null until onAppCreate runs, and getReferredFileId and AnalyticsProxy both need it
	 * set.
	 */
	private static Application application;
	private static final String FILE_ID_PARAM = "fid";

	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
		application = app;
	}

	public static Application getApplication()
	{
		return application;
	}

	@Kroll.method
	public String getReferredFileId()
	{
		SharedPreferences sharedPref = getApplication()
				.getSharedPreferences(CustomBroadcastReceiver.CAMPAIGN_PARAMS_FILE, Context.MODE_PRIVATE);
		String referrer = sharedPref.getString(CustomBroadcastReceiver.CAMPAIGN_PARAMS_KEY, "");
		Log.d(TAG, "referrer from SharedPref " + referrer);

		String fid = "";

		try {
			// Decoding happens before splitting, so encoded separators count: fid%3D42%26a%3D1
			// becomes fid=42&a=1 and yields 42.
			String decodedReferrer = URLDecoder.decode(referrer, "UTF-8");
			String[] params = decodedReferrer.split("&");
			for (String p : params) {
				String[] nameValue = p.split("=");

				// The first fid parameter wins. A bare fid gives an empty id, and fid=a=b gives a
				// because only the second piece is kept.
				if (nameValue[0].equals(FILE_ID_PARAM)) {
					fid = nameValue.length > 1 ? nameValue[1] : "";
					break;
				}
			}
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			// undecodable referrer: no file id
		}

		return fid;
	}
}
