// Stand-in for Titanium's Rhino binding (the host engine, served by no registry), on the real Rhino.
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the prototype classes in use, so that the runtime can dispose of them.
 */
public class KrollGeneratedBindings
{
	private static final Set<Class<?>> usedPrototypeClasses = new HashSet<>();

	public static void registerUsedPrototypeClass(Class<?> prototypeClass)
	{
		usedPrototypeClasses.add(prototypeClass);
	}
}
