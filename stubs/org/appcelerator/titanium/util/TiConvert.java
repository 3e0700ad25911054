// Stand-in for Titanium's SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.titanium.util;

import java.util.Map;

public class TiConvert
{
	/**
	 * A Boolean, or a String read as one; anything else gives the default.
	 */
	public static boolean toBoolean(Map<String, Object> map, String key, boolean def)
	{
		Object value = map.get(key);
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		return value instanceof String ? Boolean.parseBoolean((String) value) : def;
	}

	public static String toString(Map<String, Object> map, String key)
	{
		Object value = map.get(key);
		return value == null ? null : value.toString();
	}
}
