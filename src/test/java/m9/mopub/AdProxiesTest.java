/*
 * Checks banner and interstitial proxies, made as the runtime makes them, by the order of the
 * events they fire into one shared list. Banners load with a unit id and fail with a code without
 * one. Interstitials load, show and dismiss. Destroying the launched activity releases them.
 */
package m9.mopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solrelix.messaging.StartApp;
import com.solrelix.messaging.StickersMessagesActivity;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdProxiesTest
{
    /**
     * Shared by every proxy a test creates; JUnit makes a new instance for each test, so each test
     * starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private ActivityController<StickersMessagesActivity> activity;

    @Before
    public void launch()
    {
        // The controller is kept so a test can drive the activity through pause, stop and destroy.
        activity = StartApp.launch();
    }

    /**
     * A proxy made as the runtime makes it, its events caught as "name" or "name:code".
     */
    private <T extends KrollProxy> T create(Class<T> type, String unitId)
    {
        KrollDict options = new KrollDict();
        // A null unit id leaves the option out, which makes the proxy fail instead of load.
        if (unitId != null) {
            options.put("unitId", unitId);
        }
        T proxy = type.cast(KrollProxy.createProxy(type, null, new Object[] { options }, null));
        for (String event : new String[] { "loaded", "failed", "shown", "dismissed" }) {
            // An event whose data has a code is recorded as, for example,
            // "failed:invalid_request".
            proxy.addEventListener(event, (object, data) -> events.add(data.containsKey("code") ? event + ":" + data.get("code") : event));
        }
        return proxy;
    }

    @Test
    public void bannersLoadWithUnitIdAndFailWithout()
    {
        List<Class<? extends TiViewProxy>> banners = List.of(BannerAdProxy.class, AdmobBannerAdProxy.class);
        for (Class<? extends TiViewProxy> type : banners) {
            // Each pass makes one banner with a unit and one without, giving a loaded event and
            // then a failed event per type.
            assertNotNull(create(type, "banner-unit").getOrCreateView().getNativeView());
            create(type, null).getOrCreateView();
        }
        // The failure codes differ by type: MISSING_AD_UNIT_ID for BannerAdProxy and
        // invalid_request for AdmobBannerAdProxy.
        assertEquals(List.of("loaded", "failed:MISSING_AD_UNIT_ID", "loaded", "failed:invalid_request"), events);
    }

    @Test
    public void interstitialsAreReadyAfterLoadAndShowThenDismiss()
    {
        InterstitialAdProxy mopub = create(InterstitialAdProxy.class, "full-unit");
        mopub.loadAd();
        assertTrue(mopub.isReady());
        mopub.showAd();

        AdmobInterstitialAdProxy admob = create(AdmobInterstitialAdProxy.class, "full-unit");
        admob.loadAd();
        assertTrue(admob.isReady());
        admob.showAd();
        // After a show, the Admob interstitial must need a fresh load before it is ready again.
        assertFalse(admob.isReady());
        assertEquals(List.of("loaded", "shown", "dismissed", "loaded", "shown", "dismissed"), events);
    }

    @Test
    public void destroyingTheActivityReleasesTheAds()
    {
        AdmobInterstitialAdProxy admob = create(AdmobInterstitialAdProxy.class, "full-unit");
        InterstitialAdProxy interstitial = create(InterstitialAdProxy.class, "full-unit");
        interstitial.loadAd();
        BannerAdProxy banner = create(BannerAdProxy.class, "banner-unit");
        // The banner's native view is read as a TextView, so its text can be checked after the
        // activity goes.
        TextView bannerView = (TextView) banner.getOrCreateView().getNativeView();

        activity.pause().stop().destroy();
        assertFalse(interstitial.isReady());
        // An empty text shows the banner was released.
        assertEquals("", bannerView.getText().toString());
        admob.loadAd();
        // The Admob proxy was never loaded before the destroy, and loading it afterwards must not
        // make it ready.
        assertFalse(admob.isReady());
    }
}
