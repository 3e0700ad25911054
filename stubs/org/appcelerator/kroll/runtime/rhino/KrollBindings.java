// Stand-in for Titanium's Rhino binding (the host engine, served by no registry), on the real Rhino.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * The native modules bound for scripts, and the require by which a script gets their objects.
 */
public class KrollBindings
{
	private static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<>();

	public static void addExternalBinding(String name, Class<? extends Proxy> binding)
	{
		externalBindings.put(name, binding);
	}

	/**
	 * Defines require(name) in the scope.
	 */
	public static void initRequire(ScriptableObject scope)
	{
		scope.defineFunctionProperties(new String[] { "require" }, KrollBindings.class, ScriptableObject.DONTENUM);
	}

	/**
	 * require(name): the module object of the class bound under that name, made from its shared
	 * prototype (created on first use).
	 */
	public static Object require(Context cx, Scriptable thisObj, Object[] args, Function funObj) throws Exception
	{
		Class<? extends Proxy> binding = externalBindings.get(Context.toString(args[0]));
		Proxy prototype = (Proxy) binding.getMethod("getProxyPrototype").invoke(null);
		if (prototype == null) {
			prototype = binding.getConstructor().newInstance();
			prototype.activatePrototypeMap(prototype.getMaxPrototypeId());
		}
		return prototype.jsConstructor(ScriptableObject.getTopLevelScope(funObj), new Object[0]);
	}
}
