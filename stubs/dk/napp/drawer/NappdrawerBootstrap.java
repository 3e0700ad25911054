// Stand-in for the Napp Drawer Titanium module (served by no registry): what this app calls of it.
package dk.napp.drawer;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * The drawer's script bindings are native and are not part of this stand-in.
 */
public class NappdrawerBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
	}
}
