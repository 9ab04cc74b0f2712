package com.selmelia.mengine.lib;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.WindowManager;

import com.selmelia.rh.MainActivity;
import com.selmelia.testing.EngineLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

/** MEngineHelper's device, preference, dialog and process jobs, called from the started game as the engine calls them. */
@RunWith(RobolectricTestRunner.class)
public class EngineHelperTest
{
    private ActivityController<MainActivity> game;
    private MainActivity activity;
    private long mark;

    @Before
    public void startGame() throws Exception
    {
        mark = EngineLog.mark();
        game = Robolectric.buildActivity(MainActivity.class).setup();
        activity = game.get();
    }

    @Test
    public void deviceAndPlatformHelpersAnswer() throws Exception
    {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // A Wi-Fi network that is still connecting counts as internet but not as Wi-Fi enabled.
        // Only CONNECTED Wi-Fi passes IsWifiEnabled.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(MEngineHelper.IsInternet());
        assertFalse(MEngineHelper.IsWifiEnabled());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(MEngineHelper.IsWifiEnabled());

        // The user agent comes from the http.agent system property, so setting it fixes the
        // expected value.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        assertEquals("Dalvik/2.1.0 (Linux; U; Android 15)", MEngineHelper.GetUserAgent());
        assertEquals("1.0", MEngineHelper.GetAppVersion());
        assertEquals(activity.getFilesDir().getAbsolutePath(), MEngineHelper.GetFileDirectory());
        assertEquals(activity.getNoBackupFilesDir().getAbsolutePath(), MEngineHelper.getNoBackupFileDirectory());
        TimeZone zone = TimeZone.getDefault();
        // The offset is in seconds east of UTC: GMT+03:00 gives 3 × 3600 = 10800. The old default
        // zone is restored afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        assertEquals(10800, MEngineHelper.GetGMTOffset());
        TimeZone.setDefault(zone);
        ShadowBuild.setVersionRelease("15");
        assertEquals(35, MEngineHelper.GetDeviceSDKVersion());
        assertEquals("15", MEngineHelper.GetOSVersion());

        // The qualifier fr-rCA gives the locale fr_CA. The language comes back as a one-element
        // array holding the hyphenated tag, and the country as the region code alone.
        RuntimeEnvironment.setQualifiers("fr-rCA");
        assertArrayEquals(new Object[] {"fr-CA"}, MEngineHelper.GetCurrentLanguage());
        assertEquals("CA", MEngineHelper.GetCountryCode());

        ShadowBuild.setModel("AFTMM");
        ShadowBuild.setManufacturer("Amazon");
        assertTrue(MEngineHelper.IsFireTV());
        // The test-keys build tag is enough for isRooted to answer true.
        ShadowBuild.setTags("test-keys");
        assertTrue(MEngineHelper.isRooted());
        // The arguments are total, free and available blocks. The available size is available
        // blocks × block size, here 10 × BLOCK_SIZE.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 20, 10);
        assertEquals(10L * ShadowStatFs.BLOCK_SIZE, MEngineHelper.getAvailableSize());
        assertEquals("rh-twitter://callback", MEngineHelper.GetBundleString("twitter_callback"));
        // An unknown string name gives the empty string, not null or an exception.
        assertEquals("", MEngineHelper.GetBundleString("no_such_string"));

        String news = "https://example.org/news";
        // checkUrl stays false until some activity resolves a VIEW intent for the URL.
        assertFalse(MEngineHelper.checkUrl(news));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "org.example.browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(news)), browser);
        assertTrue(MEngineHelper.checkUrl(news));

        // The OBB file is named main.<version code>.<package>.obb in the app's OBB directory, with
        // version code 1 here.
        assertEquals(activity.getObbDir() + "/main.1.com.selmelia.rh.obb", MEngineHelper.getObbFullPathName());
        MEngineHelper.terminateProcess();
        // terminateProcess only posts its work. The activity finishes, and the engine is told
        // through nativeMEngineActivityKill, once the main looper runs.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(EngineLog.since(mark).contains("SN2 nativeMEngineActivityKill()"));
    }

    @Test
    public void messagesLinksMailAndClipboard() throws Exception
    {
        // The three labels map to the positive, neutral and negative buttons, in that order.
        MEngineHelper.DisplayMessage("Update", "A new version is out", new String[] {"Now", "Later", "Never"});
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update", shadowOf(dialog).getTitle());
        assertEquals("A new version is out", shadowOf(dialog).getMessage());
        assertEquals("Now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        assertEquals("Never", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // Pressing the neutral button reports index 1 to the engine.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        CountDownLatch done = new CountDownLatch(1);
        // The callback runs on the GL thread, so the test waits for a task queued behind it before
        // reading the log.
        MEngineHelper.runOnGLThread(done::countDown);
        assertTrue(done.await(5, SECONDS));
        assertTrue(EngineLog.since(mark).contains("SN2 nativeDisplayMsgCallback(1)"));

        MEngineHelper.OpenUrl("https://example.org/news");
        idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/news", view.getDataString());
        MEngineHelper.SendEmail("help@example.org", "Stuck", "Level 12 does not open");
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult mail = shadowOf(activity).getNextStartedActivityForResult();
        // The mail is started for a result with request code 4291, and the ACTION_SEND intent
        // travels inside it as EXTRA_INTENT.
        assertEquals(4291, mail.requestCode);
        Intent send = mail.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("help@example.org", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Stuck", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Level 12 does not open", send.getStringExtra(Intent.EXTRA_TEXT));

        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Copying is posted to the main thread, so the clipboard holds the text only after idling.
        MEngineHelper.copyToClipboard("code 42");
        idle();
        assertEquals("code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("code 42", MEngineHelper.getClipboardText());
        clipboard.setPrimaryClip(ClipData.newPlainText("pasted", "gift 7"));
        // This only schedules a refresh. getClipboardText keeps the cached value until the main
        // looper runs.
        MEngineHelper.getClipboardTextMain();
        assertEquals("code 42", MEngineHelper.getClipboardText());
        idle();
        assertEquals("gift 7", MEngineHelper.getClipboardText());
    }

    @Test
    public void preferencesKeepEachValueWithItsType()
    {
        MEngineHelper.setBoolForKey("sound", true);
        MEngineHelper.setIntegerForKey("level", 7);
        MEngineHelper.setFloatForKey("volume", 0.25f);
        MEngineHelper.setStringForKey("name", "Ann");
        assertTrue(MEngineHelper.getBoolForKey("sound", false));
        assertEquals(7, MEngineHelper.getIntegerForKey("level", 0));
        assertEquals(0.25f, MEngineHelper.getFloatForKey("volume", 0), 0);
        assertEquals("Ann", MEngineHelper.getStringForKey("name", ""));
        // A missing key returns the supplied default.
        assertEquals(-1, MEngineHelper.getIntegerForKey("missing", -1));
        Map<String, ?> stored = activity.getSharedPreferences("MEnginePreferences", 0).getAll();
        // Each value is stored with its own type: Boolean, Integer, Float and String.
        assertEquals(Map.of("sound", true, "level", 7, "volume", 0.25f, "name", "Ann"), stored);
        // A key keeps the type it was stored with.
        assertThrows(ClassCastException.class, () -> MEngineHelper.getFloatForKey("level", 0));
        assertThrows(ClassCastException.class, () -> MEngineHelper.getStringForKey("sound", ""));
    }

    @Test
    public void deviceNameNamesTheMakerOnce()
    {
        // Each row holds maker, model and expected name. The maker is prefixed only when the model
        // does not already start with it, ignoring case, and the first letter is capitalised.
        String[][] devices = {{"LGE", "Nexus 5", "LGE Nexus 5"}, {"samsung", "SM-F900F", "Samsung SM-F900F"},
                {"Google", "Google Pixel 7", "Google Pixel 7"}, {"xiaomi", "xiaomi 12", "Xiaomi 12"}};
        for (String[] device : devices)
        {
            ShadowBuild.setManufacturer(device[0]);
            ShadowBuild.setModel(device[1]);
            assertEquals(device[2], MEngineHelper.GetDeviceName());
        }
        // The game keeps that one device's screen clear of its camera cutout.
        ShadowBuild.setManufacturer("samsung");
        // The maker and model are set again because the loop left them at the last row.
        ShadowBuild.setModel("SM-F900F");
        activity.hideSystemUI();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
