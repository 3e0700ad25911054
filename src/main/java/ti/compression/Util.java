/*
 * Static logging helpers that send debug, info, warning and error messages, with an optional
 * Throwable, to the Titanium Log under the tag Constants.LCAT.
 */
package ti.compression;

import org.appcelerator.kroll.common.Log;

public final class Util {
	/**
	 * The private constructor blocks instances, since every member is static.
	 */
	private Util() {
		// non-instantiable
	}

	// Debug
	public static void d(String message) {
		// These helpers do not check Constants.DBG themselves, so each call always reaches Log.
		Log.d(Constants.LCAT, message);
	}

	public static void d(String message, Throwable e) {
		Log.d(Constants.LCAT, message, e);
	}

	// Information
	public static void i(String message) {
		Log.i(Constants.LCAT, message);
	}

	public static void i(String message, Throwable e) {
		Log.i(Constants.LCAT, message, e);
	}

	// Warning
	public static void w(String message) {
		Log.w(Constants.LCAT, message);
	}

	public static void w(String message, Throwable e) {
		Log.w(Constants.LCAT, message, e);
	}

	// Error
	public static void e(String message) {
		Log.e(Constants.LCAT, message);
	}

	public static void e(String message, Throwable e) {
		Log.e(Constants.LCAT, message, e);
	}
}
