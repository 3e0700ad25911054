// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll.common;

/**
 * Titanium's log, written to android.util.Log.
 */
public class Log
{
	public static int d(String tag, String msg)
	{
		return android.util.Log.d(tag, msg);
	}

	public static int d(String tag, String msg, Throwable t)
	{
		return android.util.Log.d(tag, msg, t);
	}

	public static int i(String tag, String msg)
	{
		return android.util.Log.i(tag, msg);
	}

	public static int i(String tag, String msg, Throwable t)
	{
		return android.util.Log.i(tag, msg, t);
	}

	public static int w(String tag, String msg)
	{
		return android.util.Log.w(tag, msg);
	}

	public static int w(String tag, String msg, Throwable t)
	{
		return android.util.Log.w(tag, msg, t);
	}

	public static int e(String tag, String msg)
	{
		return android.util.Log.e(tag, msg);
	}

	public static int e(String tag, String msg, Throwable t)
	{
		return android.util.Log.e(tag, msg, t);
	}
}
