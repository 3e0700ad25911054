// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll;

import java.util.HashMap;

/**
 * A script function handed to Java by the runtime.
 */
public interface KrollFunction
{
	void callAsync(KrollObject krollObject, HashMap args);
}
