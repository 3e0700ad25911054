/*
 * Launcher activity for the app; all of its behaviour comes from TiRootActivity.
 */
package com.solrelix.messaging;

import org.appcelerator.titanium.TiRootActivity;

public final class StickersMessagesActivity extends TiRootActivity
{
}
