// Stand-in for Titanium's V8 runtime (the host engine, served by no registry); no V8 engine runs here.
package org.appcelerator.kroll.runtime.v8;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

/**
 * Keeps the external modules in the order they are added; starting keeps those added by then. The
 * modules' native bootstraps are not called.
 */
public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<>();
	private Map<String, Class<? extends KrollExternalModule>> startedModules = Collections.emptyMap();

	public void addExternalModule(String id, Class<? extends KrollExternalModule> bootstrap)
	{
		externalModules.put(id, bootstrap);
	}

	@Override
	protected void initRuntime()
	{
		startedModules = Collections.unmodifiableMap(new LinkedHashMap<>(externalModules));
	}

	/**
	 * The module ids and bootstrap classes the runtime started with.
	 */
	public Map<String, Class<? extends KrollExternalModule>> getStartedModules()
	{
		return startedModules;
	}
}
