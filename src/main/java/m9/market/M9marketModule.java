package m9.market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9marketModule extends KrollModule {

	private static final String TAG = "M9marketModule";
	public static final String GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending";

	/**
	 * Values passed as the RingtoneManager type in setRingtone.
	 */
	public static final int T_RINGTONE = RingtoneManager.TYPE_RINGTONE;
	public static final int T_NOTIFICATION = RingtoneManager.TYPE_NOTIFICATION;

	public static void onAppCreate(TiApplication app) {

		Log.d(TAG, "inside onAppCreate");
	}

	/**
	 * <pre>
	 * var data = {
	 * 	type: M9.Market.T_NOTIFICATION
	 * 	, uri: Ti.Contacts.getPersonById(1000).uri
	 * 	, callback: function()
	 * 	{
	 * 		alert('done');
	 * 	}
	 * };
	 * module.setRingtone(data);
	 * </pre>
	 * 
	 * 
	 * @param data
	 *            object holding <code>type, uri, callback</code>.
	 */
	public void setRingtone(KrollDict data) {

		// A missing uri gives null to Uri.parse, which fails before anything is set.
		String uriString = (String) data.get("uri");
		Uri uri = Uri.parse(uriString);

		// A missing type unboxes from null and throws when passed on below.
		Integer type = (Integer) data.get("type");

		Log.d(TAG, "setRingtone, uri: " + uri + ", type: " + type);

		// create context
		Context ctx = TiApplication.getInstance().getBaseContext();

		// Sets the default for the given type, so T_NOTIFICATION changes the notification sound.
		RingtoneManager.setActualDefaultRingtoneUri(ctx, type, uri);

		Activity curActivity = TiApplication.getAppRootOrCurrentActivity();
		if (curActivity != null && type == T_RINGTONE) {
			// Also writes the ringtone setting, for the ringtone type only.
			Settings.System.putString(curActivity.getContentResolver(), Settings.System.RINGTONE, uri.toString());
		}

		// The callback is required; without it the call below throws after the settings were
		// already changed.
		KrollFunction callback = (KrollFunction) data.get("callback");

		KrollDict result = new KrollDict();

		result.put("status", true);

		callback.callAsync(getKrollObject(), result);
	}

	/**
	 * <pre>
	 * module.scanMedia();
	 * </pre>
	 */
	public void scanMedia() {

		// A rescan is only requested when no scan is running and external storage is mounted, to
		// avoid redundant broadcasts.
		if (this.isMediaScannerRunning() == false && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

			Activity curActivity = TiApplication.getAppRootOrCurrentActivity();

			if (curActivity != null) {
				// Broadcasting a mount of the storage root asks the media scanner to rescan the
				// whole volume.
				curActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
			}
		}
	}

	/**
	 * Test if Ringtone or any other media is still scanned by android
	 * 
	 * @return true if the media scanner is running
	 */
	private boolean isMediaScannerRunning() {

		Activity curActivity = TiApplication.getAppRootOrCurrentActivity();

		if (curActivity != null) {

			// The scanner URI has a volume row only while a scan is in progress.
			Cursor cursor = curActivity.getContentResolver().query(MediaStore.getMediaScannerUri(), new String[] { MediaStore.MEDIA_SCANNER_VOLUME }, null,
					null, null);

			if (cursor != null) {
				if (cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(MediaStore.MEDIA_SCANNER_VOLUME);
					String scannerVolume = cursor.getString(index);
					// A non-null volume name means a scan is under way; the cursor is closed on
					// both paths.
					if (scannerVolume != null) {
						cursor.close();
						return true;
					}
				}

				cursor.close();
			}
		}
		return false;
	}

	/**
	 * <pre>
	 * // params: string appname e.g. 'com.rovio.angrybirds'
	 * var inst = module.isApplicationInstalled({appId : 'com.northcube.sleepcycle'});
	 * </pre>
	 * 
	 * Check to see if the given application is installed.
	 * 
	 * @param data
	 *            object holding <code>app id</code>.
	 * @return true if installed, otherwise false
	 */
	public boolean isApplicationInstalled(KrollDict data) {

		boolean installed = false;

		Activity curActivity = TiApplication.getAppRootOrCurrentActivity();

		if (curActivity != null) {

			// If no activity is present, the result is false even when the app is installed.
			String applicationToCheck = (String) data.get("appId");

			PackageManager pm = curActivity.getPackageManager();
			try {
				// Throws NameNotFoundException when the package is absent, which is the "not
				// installed" case.
				pm.getPackageInfo(applicationToCheck, PackageManager.GET_ACTIVITIES);
				installed = true;

			} catch (PackageManager.NameNotFoundException e) {
				installed = false;
			}
		}
		return installed;
	}
}
