/*
 * Registers CompressionModulePrototype as the Rhino binding for the CompressionModule class name
 * when init runs.
 */
package ti.compression;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class compressionGeneratedBindings {
	public static void init() {
		KrollBindings.addExternalBinding("ti.compression.CompressionModule",
				CompressionModulePrototype.class);
	}
}
