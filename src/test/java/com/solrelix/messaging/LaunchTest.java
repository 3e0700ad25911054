/*
 * Checks under Robolectric that the manifest's Application starts as the Titanium application with
 * its own app info and stylesheet. It also checks the modules the V8 runtime started, and that the
 * launched activity becomes the root activity.
 */
package com.solrelix.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    @Test
    public void appStartsFromManifestWithAllModulesAndLaunchesRootActivity()
    {
        StickersMessagesApplication app = (StickersMessagesApplication) RuntimeEnvironment.getApplication();
        assertSame(app, TiApplication.getInstance());
        assertTrue(app.getAppInfo() instanceof StickersMessagesAppInfo);
        assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);

        Map<String, ?> modules = ((V8Runtime) KrollRuntime.getInstance()).getStartedModules();
        // Thirteen is the number of modules started; adding or dropping a module changes it.
        assertEquals(13, modules.size());
        for (String id : modules.keySet()) {
            // Each started id must give custom module info with the same id, so a module
            // registered under a wrong id fails here.
            assertEquals(id, KrollModule.getCustomModuleInfo(id).getId());
        }

        // get() gives the activity after create, start and resume.
        StickersMessagesActivity activity = StartApp.launch().get();
        assertSame(activity, app.getRootActivity());
    }
}
