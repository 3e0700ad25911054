/*
 * Kroll runtime hook whose bootstrap call goes straight to a native method.
 */
package m9.analytics;

import org.appcelerator.kroll.KrollExternalModule;

public class M9analyticsBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
