/*
 * Fills a caller-supplied JSONObject with details about the running app and its package, and
 * probes which runtime classes can be loaded. Every key, log tag and message text comes from
 * decode, which rebuilds strings from a shared character table and a long key. A failure in one
 * lookup is logged and does not stop the lookups after it.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageUtils {

    /**
     * Source table for decode; each call reads the slice from offset to offset plus length minus
     * one.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index inside decode, so each position gets a different XOR term.
     */
    private static long decodeKey = 8098967296155814554L;

    public static boolean hasPermission(final Context context, final String permission) {
        // checkCallingOrSelfPermission also counts a permission held by an IPC caller, not only by
        // this app.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void putPackageDetails(final Context context, final JSONObject jsonObject) {
        final String appName = decode(2, 15, '\ub812').intern();
        final String appPackage = context.getPackageName();
        try {
            jsonObject.put(decode(0, 2, '\ud427').intern(), appPackage);
        } catch (JSONException e) {
            LogUtils.LogError(appName, decode(17, 34, '\0').intern(), e);
        }

        final PackageManager packageManager = context.getPackageManager();

        try {
            // The installer name can be null, and JSONObject.put with a null value removes the key
            // rather than storing null.
            final String installerPackage = packageManager.getInstallerPackageName(appPackage);
            jsonObject.put(decode(51, 2, '\0').intern(), installerPackage);
        } catch (JSONException e) {
            LogUtils.LogDebug(appName, decode(53, 52, '\u049c').intern() + e.getLocalizedMessage());
        }

        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(appPackage, 0);
            // versionCode is stored as a string, so readers must parse it back to a number.
            jsonObject.put(decode(105, 2, '\0').intern(), Integer.toString(packageInfo.versionCode));
            jsonObject.put(decode(107, 2, '\ubed4').intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(appName, decode(109, 33, '\0').intern() + appPackage + decode(142, 10, '\u91c4').intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            LogUtils.LogDebug(appName, decode(152, 46, '\u65d5').intern() + e.getLocalizedMessage());
        }
        try {
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appPackage, 0);
            // getApplicationLabel falls back to a non-label value when the app declares no label,
            // so this entry is always a string.
            final String appName1 = packageManager.getApplicationLabel(applicationInfo).toString();
            jsonObject.put(decode(198, 2, '\0').intern(), appName1);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(appName, decode(109, 33, '\0').intern() + appPackage + decode(142, 10, '\u91c4').intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            LogUtils.LogDebug(appName, decode(200, 43, '\0').intern() + e.getLocalizedMessage());
        }
    }

    public static String detectRuntime() {
        String runtimeType;
        try {
            // Probes are tried in order; the first class that loads sets a one-character result,
            // and the third result is used only when both fail.
            Class.forName(decode(243, 30, '\u2ca1').intern());
            runtimeType = decode(273, 1, '\uf2ec').intern();
        } catch (ClassNotFoundException ignored) {
            try {
                Class.forName(decode(274, 49, '\ua076').intern());
                runtimeType = decode(323, 1, '\u7d4b').intern();
            } catch (ClassNotFoundException ignored1) {
                runtimeType = decode(324, 1, '\uba75').intern();
            }
        }
        return runtimeType;
    }

    // Decodes a slice of the encoded character table, XOR-ing each char with the key and the mask.
    private static String decode(int offset, int length, char mask) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The XOR runs on longs and the cast keeps the low 16 bits; at index 0 the key term is
            // zero, so the first char is just the table entry XOR mask.
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }
}
