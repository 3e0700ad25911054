// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll;

/**
 * The script-side object of a proxy.
 */
public class KrollObject
{
}
