// Stand-in for Titanium's Rhino binding (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;

/**
 * The base of native modules' Rhino prototypes.
 */
public abstract class KrollModulePrototype extends Proxy
{
	protected boolean isModule;

	/**
	 * The stand-in binds no methods of its own to modules, so there is no base module prototype.
	 */
	public static KrollModulePrototype getProxyPrototype()
	{
		return null;
	}
}
