package ti.compression;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Hands all bootstrap work to the native nativeBootstrap method.
 */
public class CompressionBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}
	
	private native void nativeBootstrap();
}
