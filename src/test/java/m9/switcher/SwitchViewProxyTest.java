/*
 * Checks that the switch proxy maps its creation properties onto the native Switch and fires a
 * change event for each state change. Changes made off the main thread reach the view only once
 * the main looper runs, and state set before the view exists is kept.
 */
package m9.switcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Switch;

import com.solrelix.messaging.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchViewProxyTest
{
    @Test
    public void switchFollowsItsPropertiesAndReportsChangesFromAnyThread() throws Exception
    {
        StartApp.launch();
        KrollDict options = new KrollDict();
        options.put("value", true);
        options.put("titleOn", "On");
        options.put("titleOff", "Off");
        SwitchViewProxy proxy = (SwitchViewProxy) KrollProxy.createProxy(SwitchViewProxy.class, null, new Object[] { options }, null);
        Switch view = (Switch) proxy.getOrCreateView().getNativeView();
        assertTrue(view.isChecked());
        assertEquals("On", view.getTextOn());
        assertEquals("Off", view.getTextOff());

        List<Object> values = new ArrayList<>();
        proxy.addEventListener("change", (object, data) -> values.add(data.get("value")));
        proxy.toggle();
        // A toggle from a checked state gives one change event with false, fired before toggle
        // returns.
        assertEquals(List.of(false), values);

        Thread background = new Thread(() -> proxy.setChecked(true));
        background.start();
        background.join();
        // A change from a background thread is posted to the main thread, so the view is unchanged
        // until the looper is idled.
        assertFalse(view.isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isChecked());
        // The posted change fires its own event, so each change gives one value in order.
        assertEquals(List.of(false, true), values);
    }

    @Test
    public void stateAskedForBeforeTheViewExistsIsApplied()
    {
        StartApp.launch();
        SwitchViewProxy checked = (SwitchViewProxy) KrollProxy.createProxy(SwitchViewProxy.class, null, null, null);
        // Neither proxy has options, so both start unchecked.
        SwitchViewProxy toggled = (SwitchViewProxy) KrollProxy.createProxy(SwitchViewProxy.class, null, null, null);
        checked.setChecked(true);
        toggled.toggle();
        assertTrue(((Switch) checked.getOrCreateView().getNativeView()).isChecked());
        // Toggling the unchecked default before the view exists must make the new view checked.
        assertTrue(((Switch) toggled.getOrCreateView().getNativeView()).isChecked());
    }
}
