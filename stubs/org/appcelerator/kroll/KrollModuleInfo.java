// Stand-in for Titanium's Kroll SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.kroll;

/**
 * A native module's metadata; the stand-in keeps what the host reads of it.
 */
public class KrollModuleInfo
{
	private final String name;
	private final String id;

	/**
	 * Titanium keeps every field with a getter; this stub drops all but name and id.
	 */
	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author,
			String license, String copyright)
	{
		this.name = name;
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public String getId()
	{
		return id;
	}
}
