// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;
import org.mozilla.javascript.Scriptable;

/**
 * The native side of a script object: its creation properties, its event listeners and its activity.
 */
public class KrollProxy implements KrollProxySupport, Handler.Callback
{
	protected KrollDict properties = new KrollDict();
	private final Map<String, List<KrollFunction>> listeners = new HashMap<>();
	private final KrollObject krollObject = new KrollObject();
	private Activity activity;
	private Handler mainHandler;

	/**
	 * Makes the proxy of a script object as the runtime does: it gets the app's current activity,
	 * and a dictionary as first argument becomes its creation dict.
	 */
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject, Object[] args,
			String creationUrl)
	{
		try {
			KrollProxy proxy = proxyClass.getConstructor().newInstance();
			Activity current = TiApplication.getAppRootOrCurrentActivity();
			if (current != null) {
				proxy.setActivity(current);
			}
			if (args != null && args.length > 0 && args[0] instanceof KrollDict) {
				proxy.handleCreationDict((KrollDict) args[0]);
			}
			return proxy;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(proxyClass.getName(), e);
		}
	}

	public void handleCreationDict(KrollDict options)
	{
		properties.putAll(options);
	}

	public KrollObject getKrollObject()
	{
		return krollObject;
	}

	public void setActivity(Activity activity)
	{
		initActivity(activity);
	}

	protected void initActivity(Activity activity)
	{
		this.activity = activity;
	}

	public Activity getActivity()
	{
		return activity != null ? activity : TiApplication.getAppRootOrCurrentActivity();
	}

	public void addEventListener(String event, KrollFunction listener)
	{
		listeners.computeIfAbsent(event, name -> new ArrayList<>()).add(listener);
	}

	public boolean hasListeners(String event)
	{
		return listeners.containsKey(event);
	}

	/**
	 * Calls each listener of the event with the data, or with an empty dict when there is none.
	 */
	public boolean fireEvent(String event, Object data)
	{
		HashMap args = data instanceof HashMap ? (HashMap) data : new KrollDict();
		for (KrollFunction listener : listeners.getOrDefault(event, new ArrayList<>())) {
			listener.callAsync(krollObject, args);
		}
		return hasListeners(event);
	}

	public Handler getMainHandler()
	{
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper(), this);
		}
		return mainHandler;
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		// Titanium handles its own proxy messages here; this stub handles none.
		return false;
	}
}
