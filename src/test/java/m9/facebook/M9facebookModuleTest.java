/*
 * Checks that activating with debug on turns on three logging behaviours before the given app id
 * is activated, using what is logged under the SDK's tag.
 */
package m9.facebook;

import static org.junit.Assert.assertEquals;

import com.solrelix.messaging.Logged;
import com.solrelix.messaging.StartApp;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class M9facebookModuleTest
{
    @Test
    public void activateAppInDebugActivatesTheAppIdWithSdkLogging()
    {
        StartApp.launch();
        M9facebookModule module = (M9facebookModule) KrollProxy.createProxy(M9facebookModule.class, null, null, null);
        KrollDict data = new KrollDict();
        data.put("fbAppId", "123");
        data.put("debug", true);
        module.activateApp(data);
        // An EnumSet prints in declaration order, so this text holds whatever order the module
        // adds the behaviours in. A count of one means one activation.
        assertEquals(1, Logged.messages("FacebookSDK", "activate app 123 logging [REQUESTS, INCLUDE_RAW_RESPONSES, APP_EVENTS]").size());
    }
}
