/*
 * Startup hook for this Kroll module that passes straight to native code.
 */
package m9.switcher;

import org.appcelerator.kroll.KrollExternalModule;

public class M9switcherBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}
	
	private native void nativeBootstrap();
}
