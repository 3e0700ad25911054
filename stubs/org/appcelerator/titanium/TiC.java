// Stand-in for Titanium's SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.titanium;

public class TiC
{
	public static final String EVENT_CHANGE = "change";
}
