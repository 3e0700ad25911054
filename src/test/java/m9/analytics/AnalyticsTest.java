/*
 * Drives the analytics module and tracker proxies after a full app launch and checks which hits go
 * out by what is logged under the tracking tag. It covers referrer parsing into a file id and
 * campaign, the fields that events and ecommerce need, and uncaught-exception reporting. Hits can
 * be logged from worker threads, so most checks wait with Logged.await instead of reading the log
 * once.
 */
package m9.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.solrelix.messaging.Logged;
import com.solrelix.messaging.StartApp;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest
{
    private static final String GA = "GoogleAnalytics";
    private Application app;

    @Before
    public void launch()
    {
        app = RuntimeEnvironment.getApplication();
        StartApp.launch();
    }

    /**
     * Every tracker gets the same tracking id plus one option under test, and is made through
     * createProxy as the runtime makes it.
     */
    private static AnalyticsProxy tracker(String key, Object value)
    {
        KrollDict options = new KrollDict();
        options.put("trackingId", "UA-1");
        options.put(key, value);
        return (AnalyticsProxy) KrollProxy.createProxy(AnalyticsProxy.class, null, new Object[] { options }, null);
    }

    /**
     * Reads what the receiver stored in its preferences file; an empty string means nothing is
     * stored.
     */
    private String storedReferrer()
    {
        return app.getSharedPreferences(CustomBroadcastReceiver.CAMPAIGN_PARAMS_FILE, Context.MODE_PRIVATE)
                .getString(CustomBroadcastReceiver.CAMPAIGN_PARAMS_KEY, "");
    }

    @Test
    public void installReferrerGivesFileIdAndCampaignOfFirstAppView() throws Exception
    {
        M9analyticsModule module = (M9analyticsModule) KrollProxy.createProxy(M9analyticsModule.class, null, null, null);
        // Robolectric gives each test fresh preferences, so before any referrer the file id is
        // empty.
        assertEquals("", module.getReferredFileId());

        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "fid%3D42%26utm_source%3Dnews"));
        // The broadcast reaches registered receivers only when the main looper runs, so it is
        // idled before the file id is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The encoded referrer decodes to fid=42&utm_source=news, and the file id is taken from
        // its fid value.
        assertEquals("42", module.getReferredFileId());

        tracker("dryRun", false);
        String appView = Logged.await(GA, "hitType=appview");
        assertTrue(appView, appView.contains("utm_source=news") && appView.contains("trackingId=UA-1"));
        // After the first app view carries the campaign, the test expects the stored referrer to
        // be cleared.
        assertEquals("", storedReferrer());
    }

    @Test
    public void referrerIsThePathOfIntentDataWhenPresent()
    {
        // This URI parses with authority "details" and path "/fid=7"; the test expects that path
        // to win over the referrer extra "fid=1".
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER", Uri.parse("market://details/fid=7"));
        new CustomBroadcastReceiver().onReceive(app, intent.putExtra("referrer", "fid=1"));
        assertEquals("/fid=7", storedReferrer());
    }

    @Test
    public void malformedReferrerGivesNoFileId()
    {
        // "%2" is an incomplete percent escape, so the referrer cannot be decoded and no file id
        // should result.
        new CustomBroadcastReceiver().onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "fid=4%2"));
        M9analyticsModule module = (M9analyticsModule) KrollProxy.createProxy(M9analyticsModule.class, null, null, null);
        assertEquals("", module.getReferredFileId());
    }

    @Test
    public void eventsAndEcommerceNeedTheirRequiredFields() throws Exception
    {
        AnalyticsProxy proxy = tracker("dryRun", false);
        KrollDict event = new KrollDict();
        event.put("category", "stickers");
        // With only a category the event is expected to be dropped, so just one event hit is
        // counted below.
        proxy.sendEvent(event);
        event.put("action", "share");
        event.put("value", 3.9);
        proxy.sendEvent(event);
        String sent = Logged.await(GA, "hitType=event");
        // A value of 3.9 is expected to be sent as 3, cut to a whole number.
        assertTrue(sent, sent.contains("action=share") && sent.contains("value=3"));
        assertEquals(1, Logged.messages(GA, "hitType=event").size());

        KrollDict sale = new KrollDict();
        for (String field : new String[] { "transactionId", "affiliation", "name", "sku" }) {
            sale.put(field, field);
        }
        for (String field : new String[] { "revenue", "tax", "shipping", "price", "quantity" }) {
            sale.put(field, 2.0);
        }
        proxy.sendEcommerce(sale);
        // This count is taken without waiting, so the transaction hit must be logged before
        // sendEcommerce returns, while the item hit is awaited.
        assertEquals(1, Logged.messages(GA, "hitType=transaction").size());
        Logged.await(GA, "hitType=item");
    }

    @Test
    public void uncaughtExceptionIsReportedAndHandedOnUntilDestroy() throws Exception
    {
        UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handed = new ArrayList<>();
        UncaughtExceptionHandler previous = (thread, e) -> handed.add(e);
        // The recording handler is installed before the tracker is made, so the tracker picks it
        // up as the handler to pass exceptions on to.
        Thread.setDefaultUncaughtExceptionHandler(previous);
        try {
            AnalyticsProxy proxy = tracker("reportUncaughtExceptions", true);
            Thread failing = new Thread(() -> {
                throw new IllegalStateException("boom");
            });
            failing.start();
            failing.join();
            Logged.await(GA, "hitType=exception");
            // Besides the exception hit, the original exception must reach the earlier handler.
            assertEquals("boom", handed.get(0).getMessage());

            proxy.destroy();
            // Destroying the proxy must put the earlier handler back as the default.
            assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            // Restores the JVM-wide handler so later tests are not affected.
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
