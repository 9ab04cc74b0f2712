package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.dralatec.traceback.LogUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {
    public static String getAndroidId(Context context) {
        if (androidId != null) return androidId;

        androidId = Settings.Secure.getString(context.getContentResolver(), decodeString(0, 10, '\u0000').intern());

        if (TextUtils.isEmpty(androidId)) {
            LogUtils.LogError(decodeString(10, 18, '\u37c9').intern(), decodeString(28, 25, '\u0000').intern());
            androidId = decodeString(53, 7, '\u0000').intern();
        }
        return androidId;
    }

    public static String getAdvertisingId(Context context) {
        if (advertisingId == null) {
            try {
                AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                advertisingId = idInfo.getId();
            } catch (Exception e) {
                advertisingId = getAdvertisingIdFallback(context, e);
            } catch (Error e) {
                advertisingId = getAdvertisingIdFallback(context, e);
            }

            if (advertisingId == null) {
                advertisingId = "";
            }
        }

        if (TextUtils.isEmpty(advertisingId)) {
            return null;
        } else {
            return advertisingId;
        }
    }

    private static String getAdvertisingIdFallback(final Context context, Throwable e) {
        LogUtils.LogWarning(decodeString(10, 18, '\u37c9').intern(), decodeString(60, 56, '\u0000').intern());
        String result = null;

        IdProvider idProvider = null;
        try {
            idProvider = IdProvider.getInstance(context);
            result = idProvider.getId();
        } catch (Exception ex) {
            LogUtils.LogWarning(decodeString(10, 18, '\u37c9').intern(), decodeString(116, 58, '\ua04e').intern());
            if(LogUtils.logDebug)
                Log.w(decodeString(10, 18, '\u37c9').intern(), e);
        }

        return result;
    }

    public static String getUniqueId(final Context context) {
        String id = getAdvertisingId(context);
        if (id == null) {
            id = getAndroidId(context);
        }

        return id;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    
    public static synchronized String getCountryCode2(Context context) {
        if (countryCode != null) {
            return countryCode;
        }
        if (!TextUtils.isEmpty(countryCode = context
                .getResources().getConfiguration().locale.getCountry())) {
            return countryCode;
        }
        if (!TextUtils.isEmpty(countryCode = getCountryFromLocation(context,
                findBestLocation(context)))) {
            return countryCode;
        }
        countryCode = null;
        LogUtils.LogWarning(decodeString(10, 18, '\u37c9').intern(),
                decodeString(672, 24, '\u0000').intern());
        return "";
        
    }

    public static void addScreenInfo(JSONObject info) {
        try {
            info.put(decodeString(174, 4, '\u00b8').intern(), getScreenInfo());
        } catch (JSONException localJSONException) {
        }
    }

    private static synchronized JSONObject getScreenInfo() {
        if (screenInfo == null) {
            screenInfo = new JSONObject();
            try {
                screenInfo.put(decodeString(178, 1, '\u0000').intern(), -1);
                screenInfo.put(decodeString(179, 1, '\u8eaa').intern(), -1);
            } catch (JSONException localJSONException) {
            }
        }
        return screenInfo;
    }

    
    public static synchronized void updateScreenMetrics(final Activity activity) {
        if (activity == null)
            return;
        try {
            JSONObject si = getScreenInfo();
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            si.put(decodeString(178, 1, '\u0000').intern(), metrics.widthPixels);
            si.put(decodeString(179, 1, '\u8eaa').intern(), metrics.heightPixels);
        } catch (Exception ex) {
            LogUtils.LogError(decodeString(10, 18, '\u37c9').intern() , decodeString(180, 25, '\u0000').intern(), ex);
        }
    }

    public static void addLocation(Context context, JSONObject info) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(decodeString(205, 8, '\u0000').intern());
            if (!PackageUtils.hasPermission(context, decodeString(213, 39, '\ufdac').intern())) {
                return;
            }
            Location lastKnown = lm.getLastKnownLocation(decodeString(252, 7, '\ua98e').intern());
            if (lastKnown != null) {
                String key = decodeString(259, 4, '\u0000').intern();
                String separator = decodeString(294, 1, '\u9928').intern();
                info.put(key, new StringBuilder().append(lastKnown.getLatitude()).append(separator).append(lastKnown.getLongitude()).append(separator).append(lastKnown.getAccuracy()).append(separator).append(lastKnown.getAltitude()).append(separator).append(lastKnown.getSpeed()).append(separator).append(lastKnown.getBearing()).toString());
            }
        } catch (Exception ex) {
            LogUtils.LogError(decodeString(10, 18, '\u37c9').intern() , new StringBuilder().append(decodeString(263, 31, '\u0000').intern()).append(ex.getLocalizedMessage()).toString());
        }
    }

    public static void addMemoryInfo(Context context, JSONObject info) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString(295, 8, '\uf668').intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            info.put(decodeString(303, 4, '\u0000').intern(), memoryInfo.availMem / 1048576L);
            info.put(decodeString(307, 4, '\u9d14').intern(), memoryInfo.threshold / 1048576L);

            if (memoryInfo.lowMemory)
                info.put(decodeString(311, 4, '\uea69').intern(), memoryInfo.lowMemory);
            if (Build.VERSION.SDK_INT >= 16)
                info.put(decodeString(315, 4, '\u0000').intern(), memoryInfo.totalMem / 1048576L);
        }
        catch (Throwable t)
        {
            LogUtils.LogError(decodeString(10, 18, '\u37c9').intern() , new StringBuilder().append(decodeString(319, 28, '\uf0a0').intern()).append(t.getLocalizedMessage()).toString());
        }
    }

    public static void addNetworkSpeed(JSONObject info) {
        try {
            long before = TrafficStats.getTotalRxBytes();
            long t1 = System.currentTimeMillis();
            long t2 = System.currentTimeMillis();
            if (before != -1L) {
                long after = TrafficStats.getTotalRxBytes();
                int speed = Math.round((float)(after - before) * (1000.0F / (float)(t2 - t1)));

                info.put(decodeString(347, 4, '\u8a04').intern(), speed);
                info.put(decodeString(351, 4, '\uee25').intern(), after);
            }
        }
        catch (Throwable t)
        {
            LogUtils.LogError(decodeString(10, 18, '\u37c9').intern() , decodeString(355, 35, '\uc98a').intern(), t);
        }
    }

    public static void addBatteryInfo(JSONObject info) {
        synchronized (UrlUtils.class) {
            if (batteryInfo != null)
                JsonMapper.merge(info, batteryInfo);
        }
    }

    public static void addNetworkInfo(Context context, JSONObject info, boolean privacyMode) {
        try {
            ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(decodeString(390, 12, '\u0000').intern());
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(decodeString(402, 5, '\u0000').intern());

            NetworkInfo netInfo = conMan.getNetworkInfo(0);
            if (netInfo != null) {
                info.put(decodeString(407, 4, '\u536c').intern(), netInfo.getState());
                if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                    info.put(decodeString(411, 5, '\u0000').intern(), netInfo.getType());
                    info.put(decodeString(416, 4, '\ua382').intern(), netInfo.getTypeName());
                    info.put(decodeString(420, 5, '\u0000').intern(), netInfo.getSubtype());
                    info.put(decodeString(425, 4, '\u0000').intern(), netInfo.getSubtypeName());

                    info.put(decodeString(429, 4, '\u36bb').intern(), telephonyManager.getNetworkOperator());
                    info.put(decodeString(433, 4, '\u62a2').intern(), telephonyManager.getNetworkOperatorName());
                    info.put(decodeString(437, 4, '\u0000').intern(), telephonyManager.getNetworkCountryIso());

                    if (privacyMode) {
                        info.put(decodeString(441, 4, '\u0000').intern(), telephonyManager.getSimOperator());
                        info.put(decodeString(445, 4, '\u22cc').intern(), telephonyManager.getSimOperatorName());
                    }
                }
            }

            if (PackageUtils.hasPermission(context, decodeString(449, 41, '\u0000').intern()) ||
                    PackageUtils.hasPermission(context, decodeString(213, 39, '\ufdac').intern()))
                info.put(decodeString(490, 4, '\uc440').intern(), telephonyManager.getCellLocation());
        }
        catch (Exception e)
        {
            LogUtils.LogError(decodeString(10, 18, '\u37c9').intern() , decodeString(494, 33, '\u0000').intern(), e);
        }
    }

    public static void addWifiInfo(Context context, JSONObject info) {
        try {
            if (PackageUtils.hasPermission(context, decodeString(527, 36, '\u0000').intern())) {
                WifiManager wifiManager = (WifiManager)context.getSystemService(decodeString(563, 4, '\u0000').intern());
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                info.put(decodeString(567, 4, '\ub87b').intern(), wifiInfo.getSupplicantState());
                if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    info.put(decodeString(571, 4, '\u64b5').intern(), wifiInfo.getRssi());
                    info.put(decodeString(575, 4, '\u1634').intern(), wifiInfo.getLinkSpeed());
                }
            }
        }
        catch (Exception e) {
            LogUtils.LogError(decodeString(10, 18, '\u37c9').intern() , decodeString(579, 31, '\u0000').intern(), e);
        }
    }

    public static void setBatteryInfo(Intent intent) {
        synchronized (UrlUtils.class) {
            batteryInfo = new JSONObject();
            try {
                batteryInfo.put(decodeString(610, 4, '\u0000').intern(), intent.getIntExtra(decodeString(614, 7, '\u0000').intern(), -1));
                int level = intent.getIntExtra(decodeString(621, 5, '\u0000').intern(), -1);
                int scale = intent.getIntExtra(decodeString(626, 5, '\u2aae').intern(), -1);
                batteryInfo.put(decodeString(631, 4, '\u1e0f').intern(), Math.round(100.0F * level / scale));
            } catch (Exception e) {
                LogUtils.LogDebug(decodeString(10, 18, '\u37c9').intern() , new StringBuilder().append(decodeString(635, 37, '\u6b83').intern()).append(e.getLocalizedMessage()).toString());
            }
        }
    }

    private static Location findBestLocation(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(decodeString(205, 8, '\u0000').intern());

            Location bestResult = null;
            for (String provider : locationManager.getAllProviders()) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null)
                    continue;

                if ((bestResult != null) && (bestResult.getTime() >= l.getTime())) {
                    continue;
                }

                bestResult = l;
            }

            return bestResult;
        } catch (Exception ex) {
        }
        return null;
    }

    private static String getCountryFromLocation(Context context, Location loc) {
        if (loc != null) {
            Geocoder geocoder = new Geocoder(context);
            try {
                List<Address> addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    return addresses.get(0).getCountryCode();
                }
            } catch (IOException e) {
                LogUtils.LogError(decodeString(10, 18, '\u37c9').intern(), decodeString(696, 51, '\udf21').intern(), e);
            }
        }

        return null;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int offset, int len, char key)
    {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char)(decodeTable[offset + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    static void initDecodeTable() {
        try {
            char[] chars = new char[747];
            ByteBuffer byteBuffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
            byteBuffer.asCharBuffer().get(chars, 0, 747);
            decodeTable = chars;
            xorKey = -7004630807982629437L;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String advertisingId = null;
    private static String androidId = null;
    private static String countryCode = null;
    private static JSONObject screenInfo = null;
    private static JSONObject batteryInfo;
    private static char[] decodeTable;
    private static long xorKey;

    static {
        initDecodeTable();
    }

}
