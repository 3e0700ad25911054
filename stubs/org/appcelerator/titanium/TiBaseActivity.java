// Stand-in for Titanium's SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity of the app: it becomes the app's current one, and tells its lifecycle to its listeners.
 */
public class TiBaseActivity extends Activity
{
	private final List<TiLifecycle.OnLifecycleEvent> lifecycleListeners = new ArrayList<>();

	public void addOnLifecycleEventListener(TiLifecycle.OnLifecycleEvent listener)
	{
		lifecycleListeners.add(listener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TiApplication.getInstance().currentActivity = this;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		for (TiLifecycle.OnLifecycleEvent listener : lifecycleListeners) {
			listener.onStart(this);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		TiApplication.getInstance().currentActivity = this;
		for (TiLifecycle.OnLifecycleEvent listener : lifecycleListeners) {
			listener.onResume(this);
		}
	}

	@Override
	protected void onPause()
	{
		for (TiLifecycle.OnLifecycleEvent listener : lifecycleListeners) {
			listener.onPause(this);
		}
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		for (TiLifecycle.OnLifecycleEvent listener : lifecycleListeners) {
			listener.onStop(this);
		}
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		for (TiLifecycle.OnLifecycleEvent listener : lifecycleListeners) {
			listener.onDestroy(this);
		}
		super.onDestroy();
	}
}
