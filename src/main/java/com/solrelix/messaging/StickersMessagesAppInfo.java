/*
 * Supplies fixed application metadata to Titanium through ITiAppInfo, and every getter returns a
 * constant. Changing the app's identity, version or display name therefore means editing these
 * literals. StickersMessagesApplication creates one instance at startup.
 */
package com.solrelix.messaging;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class StickersMessagesAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is not used, and no state is kept.
     */
    public StickersMessagesAppInfo(TiApplication app)
    {
    }

    public String getDeployType()
    {
        return "production";
    }

    public String getId()
    {
        return "com.solrelix.messaging";
    }

    public String getName()
    {
        return "Stickers & Messages";
    }

    public String getVersion()
    {
        return "2.0.3";
    }

    public String getPublisher()
    {
        return "Sample Studio";
    }

    public String getUrl()
    {
        return "http://www.sample-studio.example";
    }

    public String getCopyright()
    {
        return "2014 by Sample Studio";
    }

    public String getDescription()
    {
        return "Sample Studio stickers";
    }

    public String getIcon()
    {
        return "appicon.png";
    }

    /**
     * Titanium is told analytics are disabled; this does not affect the m9.analytics module, which
     * is configured on its own.
     */
    public boolean isAnalyticsEnabled()
    {
        return false;
    }

    public String getGUID()
    {
        return "00000000-0000-0000-0000-000000000000";
    }

    public boolean isFullscreen()
    {
        return false;
    }

    public String getBuildType()
    {
        return "";
    }
}
