/*
 * Forwards the Kroll external-module bootstrap call to a native method, with no Java-side setup.
 */
package m9.mopub;

import org.appcelerator.kroll.KrollExternalModule;

public class M9mopubBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
