// Stand-in for Titanium's Rhino binding (the host engine, served by no registry), on the real Rhino.
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollDict;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class TypeConverter
{
	/**
	 * undefined and null give null, arrays Object[], other objects a KrollDict, strings a String;
	 * numbers and booleans stay as they are.
	 */
	public static Object jsObjectToJavaObject(Object value, Scriptable scope)
	{
		if (value == null || value instanceof Undefined) {
			return null;
		}
		if (value instanceof NativeArray) {
			NativeArray array = (NativeArray) value;
			Object[] values = new Object[(int) array.getLength()];
			for (int i = 0; i < values.length; i++) {
				values[i] = jsObjectToJavaObject(array.get(i, array), scope);
			}
			return values;
		}
		if (value instanceof Scriptable) {
			Scriptable object = (Scriptable) value;
			KrollDict dict = new KrollDict();
			for (Object id : object.getIds()) {
				String key = id.toString();
				dict.put(key, jsObjectToJavaObject(ScriptableObject.getProperty(object, key), scope));
			}
			return dict;
		}
		return value instanceof CharSequence ? value.toString() : value;
	}
}
