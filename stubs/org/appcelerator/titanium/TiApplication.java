// Stand-in for Titanium's SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Log;

/**
 * The host's application: it keeps the app info and stylesheet the app posts, and the app's root
 * and current activities.
 */
public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication tiApp;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	TiRootActivity rootActivity;
	Activity currentActivity;

	@Override
	public void onCreate()
	{
		super.onCreate();
		tiApp = this;
	}

	public static TiApplication getInstance()
	{
		return tiApp;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public TiStylesheet getStylesheet()
	{
		return stylesheet;
	}

	public TiRootActivity getRootActivity()
	{
		return rootActivity;
	}

	public void postAppInfo()
	{
		Log.i(TAG, "Titanium app " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + ", "
				+ appInfo.getDeployType() + ")");
	}

	public void postOnCreate()
	{
		Log.i(TAG, "application created");
	}

	public void verifyCustomModules(TiRootActivity root)
	{
	}

	public static boolean isUIThread()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static Activity getAppRootOrCurrentActivity()
	{
		TiApplication app = getInstance();
		return app.currentActivity != null ? app.currentActivity : app.rootActivity;
	}
}
