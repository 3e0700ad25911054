// Stand-in for Titanium's Rhino binding (the host engine, served by no registry), on the real Rhino.
package org.appcelerator.kroll.runtime.rhino;

public class KrollGeneratedBindings
{
	/**
	 * Titanium keeps these to dispose of them when the runtime stops; the stand-in never stops it.
	 */
	public static void registerUsedPrototypeClass(Class<?> prototypeClass)
	{
	}
}
