// Stand-in for Titanium's SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiLifecycle
{
	/**
	 * Told of each lifecycle step of the activity it is added to.
	 */
	public interface OnLifecycleEvent
	{
		void onStart(Activity activity);
		void onResume(Activity activity);
		void onPause(Activity activity);
		void onStop(Activity activity);
		void onDestroy(Activity activity);
	}
}
