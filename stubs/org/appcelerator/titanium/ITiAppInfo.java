// Stand-in for Titanium's SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.titanium;

/**
 * The app's metadata, posted to the host at start.
 */
public interface ITiAppInfo
{
	String getDeployType();
	String getId();
	String getName();
	String getVersion();
	String getPublisher();
	String getUrl();
	String getCopyright();
	String getDescription();
	String getIcon();
	boolean isAnalyticsEnabled();
	String getGUID();
	boolean isFullscreen();
	String getBuildType();
}
