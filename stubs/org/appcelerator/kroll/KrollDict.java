// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.titanium.util.TiConvert;

/**
 * A script object handed to Java: its properties by name.
 */
public class KrollDict extends HashMap<String, Object>
{
	public KrollDict()
	{
	}

	public KrollDict(Map<String, Object> map)
	{
		super(map);
	}

	public String getString(String key)
	{
		return TiConvert.toString(this, key);
	}

	public String[] getStringArray(String key)
	{
		Object[] values = (Object[]) get(key);
		String[] strings = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			strings[i] = String.valueOf(values[i]);
		}
		return strings;
	}

	public boolean getBoolean(String key)
	{
		return TiConvert.toBoolean(this, key, false);
	}

	public Double getDouble(String key)
	{
		Object value = get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(String.valueOf(value));
	}
}
