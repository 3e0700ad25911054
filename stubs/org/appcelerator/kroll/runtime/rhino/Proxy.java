// Stand-in for Titanium's Rhino binding (the host engine, served by no registry), on the real Rhino.
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

/**
 * A script object backed by a native proxy. The first instance of a bound class is its shared
 * prototype, which holds the methods; the others are the objects scripts use.
 */
public abstract class Proxy extends IdScriptableObject
{
	private KrollProxySupport proxy;

	public KrollProxySupport getProxy()
	{
		return proxy;
	}

	public Scriptable getRhinoObject()
	{
		return this;
	}

	/**
	 * Makes a script object of this class and its native proxy from the script's arguments.
	 */
	public Object jsConstructor(Scriptable scope, Object[] args)
	{
		try {
			Proxy object = getClass().getConstructor().newInstance();
			object.setParentScope(scope);
			Object[] converted = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				converted[i] = TypeConverter.jsObjectToJavaObject(args[i], scope);
			}
			object.proxy = object.createProxy(null, converted);
			return object;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}

	protected abstract KrollProxySupport createProxy(String creationUrl, Object[] args);

	protected Class<? extends Proxy> getParent()
	{
		return null;
	}

	protected int getMaxPrototypeId()
	{
		return 0;
	}
}
