/*
 * Checks that the tracking module sends a launch only when it is created with a non-empty key,
 * using what is logged under the tracking library's tag.
 */
package m9.appsflyer;

import static org.junit.Assert.assertEquals;

import com.solrelix.messaging.Logged;
import com.solrelix.messaging.StartApp;

import org.appcelerator.kroll.KrollProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class M9appsflyerAndroidModuleTest
{
    @Test
    public void createSendsTrackingOnlyWithAKey() throws Exception
    {
        StartApp.launch();
        M9appsflyerAndroidModule module = (M9appsflyerAndroidModule) KrollProxy.createProxy(M9appsflyerAndroidModule.class, null, null, null);
        // An empty key should send nothing.
        module.create("");
        module.create("key");
        Logged.await("AppsFlyerLib", "launch of " + RuntimeEnvironment.getApplication().getPackageName() + " with key key");
        // The await found the launch sent with the key; a count of one then shows the empty key
        // sent no launch.
        assertEquals(1, Logged.messages("AppsFlyerLib", "launch of").size());
    }
}
