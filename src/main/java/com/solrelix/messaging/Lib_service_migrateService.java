/*
 * Android service whose work is the bundled script lib/service/migrate.js, run by Titanium's
 * JavaScript service base class.
 */
package com.solrelix.messaging;

import ti.modules.titanium.android.TiJSService;

/**
 * service/service class
 */
public final class Lib_service_migrateService extends TiJSService
{
    public Lib_service_migrateService()
    {
        super("lib/service/migrate.js");
    }
}
