// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll;

/**
 * A module whose script bindings are registered natively; the stand-in runtime calls no bootstrap.
 */
public interface KrollExternalModule
{
	void bootstrap();
}
