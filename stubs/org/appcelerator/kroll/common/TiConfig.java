// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll.common;

public class TiConfig
{
	/**
	 * Debug logging is off, as in a production build.
	 */
	public static final boolean LOGD = false;
}
