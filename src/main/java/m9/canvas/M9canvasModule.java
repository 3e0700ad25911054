/*
 * Declares three public vertex-mode constants, triangles 0, fan 1 and strip 2, and a static
 * app-creation hook.
 */
package m9.canvas;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9canvasModule extends KrollModule {
	private static final String TAG = "M9canvasModule";

	// vertex modes
	public static final int VERTEX_MODE_TRIANGLES = 0;
	public static final int VERTEX_MODE_TRIANGLES_FAN = 1;
	public static final int VERTEX_MODE_TRIANGLES_STRIP = 2;

	/**
	 * Only writes a debug log line; the app argument is not used or stored.
	 */
	public static void onAppCreate(TiApplication app) {

		Log.d(TAG, "inside onAppCreate");
	}

	
}
