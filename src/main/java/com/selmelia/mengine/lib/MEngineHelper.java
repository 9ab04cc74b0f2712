/*
 * Bridges the native engine to the Android platform through static methods. init stores a Context
 * and a listener in static fields and hands the asset manager to native code, and most other
 * methods read those fields, so init has to run first. Device, locale, network, storage and
 * app-metadata queries return directly on the caller's thread. URL opening, email, dialogs and
 * clipboard work are posted to the main thread, and dialog button presses come back through the
 * listener's GL-thread runner to a native callback with the button index. All preferences share
 * one private SharedPreferences file, and clipboard text is cached in a static field that
 * getClipboardText returns.
 */
package com.selmelia.mengine.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

// Various static helper functions used by the native engine
public class MEngineHelper {

    /**
     * Name of the one SharedPreferences file used by every get...ForKey and set...ForKey accessor;
     * changing it makes values stored under the old name unreachable through these methods.
     */
    private static final String PREFS_NAME = "MEnginePreferences";
    /**
     * Assigned only in init; every helper that uses the context dereferences it, so calling one
     * before init throws NullPointerException, and SendEmail also requires it to be an Activity.
     */
    private static Context mContext;
    /**
     * Supplies thread dispatch, the OBB path and the destroy hook; assigned only in init, so the
     * wrappers below throw NullPointerException before init.
     */
    private static MEngineHelperListener mengineHelperListener;

    /**
     * Last text written by copyToClipboard or read by getClipboardTextMain; written on the main
     * thread, read through getClipboardText by any caller, and null until one of them succeeds.
     */
    private static String clipboardText;

    /**
     * Hands native code the asset manager so it can read packaged assets; called from init.
     */
    private static native void nativeMEngineHelperInit(AssetManager assetManager);

    /**
     * Called on the GL thread with the zero-based index of the DisplayMessage button that was
     * pressed.
     */
    private static native void nativeDisplayMsgCallback(final int index);

    private MEngineHelper() {
        // This class should only have static methods
    }

    /**
     * Both fields are set before the native call, so anything that runs during
     * nativeMEngineHelperInit can already use getContext and getListener.
     */
    public static void init(Context context, MEngineHelperListener listener) {
        mContext = context;
        mengineHelperListener = listener;
        nativeMEngineHelperInit(mContext.getAssets());
    }

    public static Context getContext() {
        return mContext;
    }

    public static MEngineHelperListener getListener() {
        return mengineHelperListener;
    }

    public interface MEngineHelperListener {
        String GetObbFullPathName();
        void onDestroyHook();
        void runOnGLThread(Runnable r);
        void runOnMainThread(Runnable r);
    }

    public static void runOnGLThread(Runnable r) {
        mengineHelperListener.runOnGLThread(r);
    }

    public static void runOnMainThread(Runnable r) {
        mengineHelperListener.runOnMainThread(r);
    }

    /**
     * The path comes entirely from the listener; this class does no lookup of its own.
     */
    public static String getObbFullPathName() {
        return mengineHelperListener.GetObbFullPathName();
    }

    /**
     * Does not exit the process itself: it posts the listener's onDestroyHook to the main thread
     * and returns at once.
     */
    public static void terminateProcess() {

        runOnMainThread(new Runnable() {
            public void run() {
                mengineHelperListener.onDestroyHook();
            }
        });
    }

    /**
     * True while the active network is connected or still connecting; false when no network is
     * active.
     */
    public static boolean IsInternet() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Stricter than IsInternet: it needs a fully connected active network of Wi-Fi type, so a
     * Wi-Fi link that is still connecting, or a connected mobile network, gives false.
     */
    public static boolean IsWifiEnabled() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected() && netInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Returns the JVM http.agent system property unchanged, which can be null.
     */
    public static String GetUserAgent() {
        return System.getProperty("http.agent");
    }

    /**
     * Stays an empty string if the package lookup fails; the stack trace is only printed.
     */
    public static String GetAppVersion() {
        String version = "";
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String GetFileDirectory() {
        return mContext.getFilesDir().getAbsolutePath();
    }

    /**
     * Below API 21 getNoBackupFilesDir does not exist, so the regular files directory is returned
     * instead.
     */
    public static String getNoBackupFileDirectory() {
        String directory = GetFileDirectory();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            directory = mContext.getNoBackupFilesDir().getAbsolutePath();
        }
        return directory;
    }

    /**
     * getOffset includes any daylight saving in effect now, in milliseconds; dividing by 1000
     * gives seconds, e.g. a +05:30 zone yields 19800000 ms and returns 19800.
     */
    public static int GetGMTOffset() {
        TimeZone tz = TimeZone.getDefault();
        Date now = new Date();
        return tz.getOffset(now.getTime()) / 1000;
    }

    /**
     * Tests a vendor-specific system feature string; false on any device that does not declare it.
     */
    public static boolean IsHeadTracking() {
        return mContext.getPackageManager().hasSystemFeature("com.amazon.software.headtracking");
    }

    public static int GetDeviceSDKVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    public static String GetOSVersion()
    {
        return Build.VERSION.RELEASE;
    }

    /**
     * startsWith is case-sensitive: manufacturer "acme" with model "acme X100" gives "Acme X100",
     * while manufacturer "acme" with model "X100" gives "Acme X100" by prefixing the capitalized
     * manufacturer.
     */
    public static String GetDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only the first character is uppercased and the rest is left as is; null or empty input
     * returns an empty string, never null.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * On API 24+ every configured locale is returned in preference order as a language tag. Older
     * releases give one entry: a language tag on API 21+, or Locale.toString form such as en_US
     * below that. The Object[] holds Strings.
     */
    public static Object[] GetCurrentLanguage() {
        List<String> language = new ArrayList<>();
        Locale locale;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = mContext.getResources().getConfiguration().getLocales();
            for( int i = 0; i < localeList.size(); i++ ) {
                locale = localeList.get( i );
                language.add( locale.toLanguageTag() );
            }
        } else {
            locale = mContext.getResources().getConfiguration().locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                language.add(locale.toLanguageTag());
            } else {
                language.add(locale.toString());
            }
        }
        return language.toArray();
    }

    /**
     * Reads only the primary locale; getCountry is empty when that locale has no region.
     */
    public static String GetCountryCode() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = mContext.getResources().getConfiguration().getLocales().get( 0 );
        } else {
            locale = mContext.getResources().getConfiguration().locale;
        }
        return locale.getCountry();
    }

    /**
     * Both tests must pass: a model prefix match and an exact, case-sensitive manufacturer match.
     */
    public static boolean IsFireTV() {
        return Build.MODEL.startsWith("AFT") && Build.MANUFACTURER.equals("Amazon");
    }

    /**
     * Executes in the main thread
     */
    public static void OpenUrl(final String url) {
        // Posting to the main looper lets this be called from any thread; the URL is parsed there,
        // and if no activity handles it the exception is only logged.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mContext.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Executes in the main thread
     */
    public static void SendEmail(final String address, final String subject, final String message) {
        // The Intent is built and launched on the main thread; a missing mail handler is only
        // logged.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, message);
                // The cast requires the stored context to be an Activity; the result for this
                // request code is delivered to that activity.
                try {
                    ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, "Send mail..."), 4291);
                }
                catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Executes in the main thread (UI Thread)
     */
    @SuppressWarnings("deprecation")
    public static void DisplayMessage(final String title, final String message, final String[] buttons) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AlertDialog.Builder alertDialog;
                // The Material alert theme is applied on API 22+; older releases use the builder's
                // default theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    alertDialog = new AlertDialog.Builder(mContext,
                            android.R.style.Theme_Material_Dialog_Alert);
                }
                else {
                    alertDialog = new AlertDialog.Builder(mContext);
                }
                alertDialog.setTitle(title);
                alertDialog.setMessage(message);
                // Not cancelable, so back presses and outside touches do not close it.
                alertDialog.setCancelable(false);

                // Setup Dialog buttons
                for (int i = 0; i < buttons.length; ++i) {
                    switch(i) {
                        case 0:
                            alertDialog.setPositiveButton(buttons[0],
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface arg0, int arg1) {
                                            // Each click is handed to the GL thread before calling
                                            // native code with the array index, e.g. pressing the
                                            // text at buttons[1] delivers 1.
                                            runOnGLThread(new Runnable() {
                                                public void run() {
                                                    nativeDisplayMsgCallback(0);
                                                }
                                            });
                                        }
                                    }
                            );
                            break;
                        case 1:
                            alertDialog.setNeutralButton(buttons[1],
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface arg0, int arg1) {
                                            runOnGLThread(new Runnable() {
                                                public void run() {
                                                    nativeDisplayMsgCallback(1);
                                                }
                                            });
                                        }
                                    }
                            );
                            break;
                        case 2:
                            alertDialog.setNegativeButton(buttons[2],
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface arg0, int arg1) {
                                            runOnGLThread(new Runnable() {
                                                public void run() {
                                                    nativeDisplayMsgCallback(2);
                                                }
                                            });
                                        }
                                    }
                            );
                            break;
                    }
                }
                alertDialog.show();
            }
        });

    }

    /* Common paths to check for rooting. */
    private static final String[] paths = new String[] {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su",
            "/su/bin/su" };

    /*
     * Checks for root by checking common system paths and checking if `su`
     * command is accessible within the shell.
     */
    public static boolean isRooted() {
        // A build tagged with test-keys is reported as rooted without checking any files.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        // Check some common root paths.
        boolean superuser = false;
        try {
            // Stops at the first listed path that exists; exceptions from the file checks are
            // swallowed, so the shell check still runs.
            for (String path : paths) {
                if (new File(path).exists()) {
                    superuser = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        if (superuser) {
            return true;
        }

        // Check if `su` command is accessible.
        Process process = null;
        try {
            // If the path is incorrect, it raises an IOException.
            process = Runtime.getRuntime().exec(new String[] { "/system/xbin/which", "su" });
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            if (in.readLine() != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        } finally {
            // The process is destroyed on every exit from the try block, including both early
            // returns.
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Measures external storage. Before API 18, block size is widened to long before multiplying
     * so large volumes do not overflow int.
     */
    public static long getAvailableSize() {
        // Measures the primary external storage volume, not app-internal storage.
        File externalStorage = Environment.getExternalStorageDirectory();

        StatFs statFs = new StatFs(externalStorage.getPath());
        // getAvailableBytes exists only from API 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return statFs.getAvailableBytes();
        }
        else {
            return ((long) statFs.getBlockSize() * statFs.getAvailableBlocks());
        }
    }

    /**
     * Looks up a string resource by name at runtime, e.g. "app_name"; when no resource has that
     * name the identifier is 0 and an empty string is returned.
     */
    public static String GetBundleString(String name) {
        String ret = "";

        try {
            int stringId = mContext.getResources().getIdentifier(name,
                    "string",
                    mContext.getPackageName());

            if (stringId != 0) {
                ret = mContext.getResources().getString(stringId);
            }
        }
        catch (NullPointerException e) {

        }

        return ret;
    }

    /**
     * True when at least one installed activity can handle ACTION_VIEW for this URL, which is the
     * condition under which OpenUrl's startActivity succeeds rather than only logging.
     */
    public static boolean checkUrl(String url) {
        boolean validURL = false;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager manager = mContext.getPackageManager();
        List<ResolveInfo> resolveInfoList =
                manager.queryIntentActivities(intent, 0);

        if (resolveInfoList.size() > 0) {
            validURL = true;
        }
        return validURL;
    }

    /**
     * All preference accessors share one private preferences file named by PREFS_NAME.
     */
    public static boolean getBoolForKey(String key, boolean defVal) {
        SharedPreferences settings = MEngineHelper.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defVal);
    }

    public static int getIntegerForKey(String key, int defVal) {
        // Reading a key that was stored with a different type throws ClassCastException instead of
        // returning defVal.
        SharedPreferences settings = MEngineHelper.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, defVal);
    }

    public static float getFloatForKey(String key, float defVal) {
        SharedPreferences settings = MEngineHelper.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getFloat(key, defVal);
    }

    public static String getStringForKey(String key, String defVal) {
        SharedPreferences settings = MEngineHelper.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, defVal);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk asynchronously, so a following
     * get...ForKey already sees the value.
     */
    public static void setBoolForKey(String key, boolean value) {
        SharedPreferences settings = MEngineHelper.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setIntegerForKey(String key, int value) {
        SharedPreferences settings = MEngineHelper.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setFloatForKey(String key, float value) {
        SharedPreferences settings = MEngineHelper.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void setStringForKey(String key, String value) {
        SharedPreferences settings = MEngineHelper.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Runs on the main thread through the listener; the text is used as both the clip label and
     * its content, and the cache is updated only when the clipboard service exists.
     */
    public static void copyToClipboard(final String text) {
        runOnMainThread(new Runnable() {
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(text, text);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    clipboardText = text;
                }
            }
        });
    }

    /**
     * Refreshes the cache asynchronously and returns at once; clips that are empty or have no text
     * in their first item leave the cache unchanged.
     */
    public static void getClipboardTextMain() {
        runOnMainThread(new Runnable() {
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData clip = clipboard.getPrimaryClip();
                    if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null)
                        clipboardText = clip.getItemAt(0).getText().toString();
                }
            }
        });
    }

    /**
     * Returns only the cached value: call getClipboardTextMain and let the main thread run it to
     * pick up current clipboard contents. Null if nothing has been cached yet.
     */
    public static String getClipboardText() {
        return clipboardText;
    }

}
