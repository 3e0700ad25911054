/*
 * Starts the app process. After Titanium's base setup it installs app metadata and an asset crypt
 * helper, then builds a V8 runtime with native bootstrap classes for thirteen modules and starts
 * the Kroll runtime. Next it runs twelve module app-creation hooks and records descriptive info
 * for all thirteen modules. The order matters: registrations go onto the runtime before
 * KrollRuntime.init. Hooks such as M9analyticsModule.onAppCreate also keep the application for
 * later use by their proxies.
 */
package com.solrelix.messaging;

import com.nordaro.sdk.NordaroAndroidModule;
import com.nordaro.sdk.NordaroBootstrap;

import dk.napp.drawer.NappdrawerBootstrap;
import dk.napp.drawer.NappdrawerModule;

import m9.analytics.M9analyticsBootstrap;
import m9.analytics.M9analyticsModule;
import m9.appsflyer.M9appsflyerAndroidBootstrap;
import m9.appsflyer.M9appsflyerAndroidModule;
import m9.canvas.M9canvasBootstrap;
import m9.canvas.M9canvasModule;
import m9.facebook.M9facebookBootstrap;
import m9.facebook.M9facebookModule;
import m9.googleplayservices.M9googleplayservicesBootstrap;
import m9.googleplayservices.M9googleplayservicesModule;
import m9.market.M9marketBootstrap;
import m9.market.M9marketModule;
import m9.mopub.M9mopubBootstrap;
import m9.mopub.M9mopubModule;
import m9.screensize.M9ScreensizeBootstrap;
import m9.screensize.M9ScreensizeModule;
import m9.scrollableview.M9scrollableviewBootstrap;
import m9.scrollableview.M9scrollableviewModule;
import m9.switcher.M9switcherBootstrap;
import m9.switcher.M9switcherModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.compression.CompressionBootstrap;

/**
 * Application entry-point class.
 */
public final class StickersMessagesApplication extends TiApplication
{
    private static final String TAG = "StickersMessagesApplication";

    public void onCreate()
    {
        // The base class finishes its own creation before appInfo and stylesheet, which it
        // declares, are filled in.
        super.onCreate();
        appInfo = new StickersMessagesAppInfo(this);
        // postAppInfo publishes the metadata just assigned, so appInfo has to be set on the line
        // before.
        postAppInfo();
        // The crypt helper is set before the runtime starts, so assets read through
        // KrollAssetHelper once scripts run already go through AssetCryptImpl.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// Each module id is paired with the class whose bootstrap() hands control to native code;
		// the same ids appear as module ids in the info records below.
		V8Runtime runtime = new V8Runtime();
		runtime.addExternalModule("com.nordaro.sdk", NordaroBootstrap.class);
		runtime.addExternalModule("dk.napp.drawer", NappdrawerBootstrap.class);
		runtime.addExternalModule("m9.market", M9marketBootstrap.class);
		runtime.addExternalModule("m9.canvas", M9canvasBootstrap.class);
		runtime.addExternalModule("m9.switcher", M9switcherBootstrap.class);
		runtime.addExternalModule("m9.googleplayservices", M9googleplayservicesBootstrap.class);
		runtime.addExternalModule("m9.appsflyer", M9appsflyerAndroidBootstrap.class);
		runtime.addExternalModule("m9.analytics", M9analyticsBootstrap.class);
		runtime.addExternalModule("m9.mopub", M9mopubBootstrap.class);
		runtime.addExternalModule("m9.facebook", M9facebookBootstrap.class);
		runtime.addExternalModule("m9.scrollableview", M9scrollableviewBootstrap.class);
		runtime.addExternalModule("ti.compression", CompressionBootstrap.class);
		runtime.addExternalModule("m9.screensize", M9ScreensizeBootstrap.class);
		// The runtime is started only after every external module has been registered on it.
		KrollRuntime.init(this, runtime);
        stylesheet = new ApplicationStylesheet();
        // Base-class completion runs once the runtime and stylesheet are in place, and the module
        // hooks come after it.
        postOnCreate();
		// Each module's onAppCreate receives the application before that module's info is
		// recorded.
		NordaroAndroidModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nordaro_android", "com.nordaro.sdk", "8a96c2f3-07c1-497c-8fb2-ca41b477ddcc", "2.3", "Nordaro SDK module for Titanium", "Alex Example", "MIT", "Copyright (c) 2013 by Nordaro Network Inc."));
		NappdrawerModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nappslide", "dk.napp.drawer", "0f157d47-db5c-4891-8197-c851e8d329e0", "1.1.3", "Napp Drawer", "Sam Example", "MIT", "Napp ApS"));
		M9marketModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9market", "m9.market", "03b88074-440a-4115-920d-9366fad0446a", "2.2", "My module", "Sample Studio", "Specify your license", "2013"));
		M9canvasModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9canvas", "m9.canvas", "2c7cebb5-2407-4ffb-8816-658ce4c22560", "2.1", "My module", "Sample Studio", "Specify your license", "2013"));
		M9switcherModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9switcher", "m9.switcher", "49ce4e7e-6642-4f5b-bf8e-c8fa2f028a25", "2.3", "My module", "Your Name", "Specify your license", "Copyright (c) 2014 by Your Company"));
		M9googleplayservicesModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9googleplayservices", "m9.googleplayservices", "d368ca56-573d-4980-b481-87d5b8855cfd", "2.1", "My module", "Your Name", "Specify your license", "Copyright (c) 2014 by Your Company"));
		M9appsflyerAndroidModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9appsflyer_android", "m9.appsflyer", "77f1cbdd-2def-4d5f-ade1-a77d889b8bb8", "2.1", "My module", "Sample Studio", "Specify your license", "2014"));
		// This must run before any AnalyticsProxy is created, because the proxy and
		// getReferredFileId obtain the application through M9analyticsModule.getApplication().
		M9analyticsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9analytics", "m9.analytics", "86976ced-4ac4-48e1-bb9a-9f74558951e3", "2.1", "My module", "Sample Studio", "Specify your license", "2013"));
		M9mopubModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9mopub", "m9.mopub", "11a00626-8586-476c-9436-f33ac0a655f8", "2.11", "My module", "Sample Studio", "Specify your license", "2013"));
		M9facebookModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9facebook", "m9.facebook", "96078c3d-a184-4d24-80db-8f8594e5a937", "2.2", "My module", "Sample Studio", "Specify your license", "2014"));
		M9scrollableviewModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9scrollableview", "m9.scrollableview", "b957ee96-d155-4c5d-8ab0-e300f73e7b39", "2.1", "My module", "Sample Studio", "Specify your license", "2014"));
		// ti.compression has no app-creation hook here, so only its info is recorded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("compression", "ti.compression", "c129f5f7-ace8-4cca-be47-b226f8b29f78", "2.0.3", "Lets you zip and unzip files.", "Chris Example", "Apache License, Version 2.0", "Copyright (c) 2010-2013 by Appcelerator, Inc."));
		M9ScreensizeModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9_screensize", "m9.screensize", "e6cef402-a73e-429f-a6ca-5180e2c97c51", "2.0", "My module", "Sample Studio", "Specify your license", "2014"));
    }

    /**
     * The body is empty, so this hook does no verification of the custom modules.
     */
    public void verifyCustomModules(TiRootActivity root)
    {
    }
}
