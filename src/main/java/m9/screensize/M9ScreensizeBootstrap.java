/*
 * Startup hook for this Kroll module that passes straight to native code.
 */
package m9.screensize;

import org.appcelerator.kroll.KrollExternalModule;

public class M9ScreensizeBootstrap implements KrollExternalModule
{
	@Override
    public void bootstrap() {
		nativeBootstrap();
	}
	
	private native void nativeBootstrap();
}
