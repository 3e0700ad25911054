/*
 * Kroll runtime hook that forwards the module's bootstrap call to a native method.
 */
package com.nordaro.sdk;

import org.appcelerator.kroll.KrollExternalModule;

public class NordaroBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
		nativeBootstrap();
	}

	private native void nativeBootstrap();
}
