// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll;

/**
 * A native object that stands behind a script object.
 */
public interface KrollProxySupport
{
}
