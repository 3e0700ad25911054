/*
 * Log tag and debug switch shared by the compression module's code.
 */
package ti.compression;

import org.appcelerator.kroll.common.TiConfig;

public class Constants {

	public static final String LCAT = "CompressionModule";
	public static final boolean DBG = TiConfig.LOGD;

}
