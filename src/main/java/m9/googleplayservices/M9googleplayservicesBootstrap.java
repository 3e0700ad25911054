/*
 * Forwards the Kroll external-module bootstrap call directly to a native method; no Java-side
 * setup happens.
 */
package m9.googleplayservices;

import org.appcelerator.kroll.KrollExternalModule;

public class M9googleplayservicesBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
