/*
 * Startup hook for this Kroll module; bootstrap only calls the native nativeBootstrap.
 */
package m9.scrollableview;

import org.appcelerator.kroll.KrollExternalModule;

public class M9scrollableviewBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}
	
	private native void nativeBootstrap();
}
