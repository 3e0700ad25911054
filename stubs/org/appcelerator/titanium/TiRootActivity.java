// Stand-in for Titanium's SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.titanium;

import android.os.Bundle;

/**
 * The app's first activity. The app's JavaScript is not in the project, so its window stays empty.
 */
public class TiRootActivity extends TiBaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TiApplication app = TiApplication.getInstance();
		app.rootActivity = this;
		app.verifyCustomModules(this);
	}
}
