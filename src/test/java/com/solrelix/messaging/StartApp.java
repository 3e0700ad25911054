package com.solrelix.messaging;

import android.content.Intent;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric: the Application comes from the manifest, and the launcher
 * activity is launched. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    /**
     * Launches the launcher activity as Android does: with the launcher intent, through create,
     * start and resume.
     */
    public static ActivityController<StickersMessagesActivity> launch()
    {
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent a launcher uses, so code that reads the
        // launch intent sees the same values.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StickersMessagesActivity.class);
        // setup runs create, start, postCreate, resume and visible; the controller is returned so
        // tests can drive pause, stop and destroy themselves.
        return Robolectric.buildActivity(StickersMessagesActivity.class, intent).setup();
    }

    @Test
    public void start()
    {
        // Launching first makes the root activity that is read below exist.
        launch();
        TiApplication app = TiApplication.getInstance();
        ITiAppInfo info = app.getAppInfo();
        System.out.println("Started " + info.getName() + " " + info.getVersion() + " (" + info.getId() + ")");
        System.out.println("Root activity: " + app.getRootActivity().getClass().getName());
        V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
        System.out.println("Runtime started with " + runtime.getStartedModules().size() + " modules:");
        for (String id : runtime.getStartedModules().keySet()) {
            System.out.println("  " + id + ": " + KrollModule.getCustomModuleInfo(id).getName());
        }
    }
}
