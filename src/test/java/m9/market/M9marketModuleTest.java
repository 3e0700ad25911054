/*
 * Tests the market module on the Robolectric platform: setting a sound as one ringtone type
 * through Settings.System, asking for a media rescan by broadcast, and checking installed
 * packages. A small content provider serves the media authority so that the sound URIs the module
 * handles resolve to an audio type.
 */
package m9.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.solrelix.messaging.StartApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollProxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class M9marketModuleTest
{
    private Application app;
    private M9marketModule module;

    /**
     * Stands for the device's media store: its sounds are audio, and no scan is running.
     */
    public static class MediaStoreProvider extends ContentProvider
    {
        public boolean onCreate() { return true; }
        /**
         * Every URI is reported as audio, whatever its path.
         */
        public String getType(Uri uri) { return "audio/ogg"; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void launch()
    {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        StartApp.launch();
        module = (M9marketModule) KrollProxy.createProxy(M9marketModule.class, null, null, null);
    }

    @Test
    public void setRingtoneSetsOnlyTheSoundOfItsTypeThenCallsBack()
    {
        List<HashMap> results = new ArrayList<>();
        KrollDict data = new KrollDict();
        String sound = "content://media/external/audio/media/7";
        data.put("type", M9marketModule.T_NOTIFICATION);
        data.put("uri", sound);
        // The callback only records its result, and it is read right after setRingtone, so the
        // test expects a synchronous call back.
        data.put("callback", (KrollFunction) (object, result) -> results.add(result));
        module.setRingtone(data);

        assertEquals(sound, Settings.System.getString(app.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
        // A notification type must leave the phone ringtone unset.
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        // The first result handed to the callback must carry a status of true.
        assertEquals(true, results.get(0).get("status"));
    }

    @Test
    public void scanMediaAsksForRescanOnlyWhenStorageIsMounted()
    {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // With storage unmounted, no broadcast should be sent.
        module.scanMedia();
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        module.scanMedia();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Once storage is mounted, exactly one broadcast should go out, with the media-mounted
        // action.
        assertEquals(1, sent.size());
        assertEquals(Intent.ACTION_MEDIA_MOUNTED, sent.get(0).getAction());
    }

    @Test
    public void isApplicationInstalledKnowsInstalledPackages()
    {
        KrollDict data = new KrollDict();
        data.put("appId", app.getPackageName());
        // Robolectric's package manager knows the app's own package, so it counts as installed.
        assertTrue(module.isApplicationInstalled(data));
        data.put("appId", "com.example.not.installed");
        // A package name that was never installed must be reported as absent.
        assertFalse(module.isApplicationInstalled(data));
    }
}
