/*
 * Passes the Kroll external-module bootstrap call straight to a native method; Java does nothing
 * else.
 */
package m9.canvas;

import org.appcelerator.kroll.KrollExternalModule;

public class M9canvasBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
