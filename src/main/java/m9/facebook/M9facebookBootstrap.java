/*
 * Forwards the Kroll external-module bootstrap call to a native method, adding no Java-side work.
 */
package m9.facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class M9facebookBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
