// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

/**
 * A native module's proxy, and the registry of the app's module infos by module id.
 */
public class KrollModule extends KrollProxy
{
	private static final Map<String, KrollModuleInfo> customModuleInfos = new HashMap<>();

	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		customModuleInfos.put(info.getId(), info);
	}

	public static KrollModuleInfo getCustomModuleInfo(String id)
	{
		return customModuleInfos.get(id);
	}
}
