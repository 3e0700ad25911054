// Stand-in for Titanium's SDK (the host engine, served by no registry): what this app calls of it.
package ti.modules.titanium.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * A service that runs a bundled script. No JavaScript engine runs here: on start it reads the
 * script and logs whether it was found.
 */
public class TiJSService extends Service
{
	private static final String TAG = "TiJSService";
	protected String url;

	public TiJSService(String url)
	{
		this.url = url;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		String script = KrollAssetHelper.readAsset(url);
		Log.i(TAG, (script == null ? "no script at " : "read script ") + url);
		return START_NOT_STICKY;
	}
}
