package com.solrelix.messaging;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * This build ships no encrypted assets: every read falls through to the plain assets.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
    public String readAsset(String path)
    {
        // Gives null for every path, including a null one.
        return null;
    }
}
