package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppsFlyerTracker implements AttributionLoader {
    static int counterA = 0;
    static int counterB = 1;
    private static long keySeed = -921941518940510757L;
    private static char[] keyChars = {};
    boolean sent = false;

    boolean listenerRegistered = false;
    int retryCount = 0;
    Reflections finder = new Reflections();

    // Decodes an obfuscated string from the key table.
    static String decryptString(int i, int i2, char c) {
        char[] cArr = new char[i2];
        counterB = (counterA + 65) % 128;
        int i3 = counterB % 2;
        int i4 = 0;
        while (true) {
            boolean z = true;
            if ((i4 < i2 ? 0 : 1) == 1) {
                return new String(cArr);
            }
            counterA = (counterB + 53) % 128;
            if (counterA % 2 != 0) {
                z = false;
            }
            if (z) {
                cArr[i4] = (char) (keyChars[i + i4] ^ i4 * keySeed ^ c);
                i4++;
            } else {
                cArr[i4] = (char) (keyChars[i * i4] - (i4 & keySeed) & c);
                i4 += 67;
            }
        }
    }

    private static String fetchAppsFlyerUid(Context context) {
        counterA = (counterB + 17) % 128;
        String appsFlyerUid;
        try {
            appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable th2) {
            LogHelper.logWithObject(decryptString(3, 25, '\u99ae').intern(), decryptString(55, 27, '\u0000').intern(), decryptString(82, 9, '\u0000').intern(), th2, null);
            return null;
        }
        counterA = (counterB + 51) % 128;
        if ((counterA % 2 != 0 ? 93 : 15) != 15) {
            int length = ((Object[]) null).length;
        }
        return appsFlyerUid;
    }


    final class ConversionListener implements AppsFlyerConversionListener {
        private static int counterC = 0;
        private static int counterD = 1;
        private static char[] listenerKeyChars = {};
        private static char keyChar = '\u0005';
        private AppsFlyerConversionListener delegate;
        private Context appContext;
        private AttributionCallback callback;

        private AppsFlyerTracker owner = AppsFlyerTracker.this;

        ConversionListener(Context context, AppsFlyerConversionListener appsFlyerConversionListener, AttributionCallback attributionCallback) {
            this.appContext = context.getApplicationContext();
            this.delegate = appsFlyerConversionListener;
            this.callback = attributionCallback;
        }

        @Override
        public final void onInstallConversionDataLoaded(Map<String, String> map) {
            counterD = (counterC + 51) % 128;
            boolean z = counterD % 2 == 0;
            try {
                if (z) {
                    dispatchConversion(owner, this.appContext, map, this.callback);
                    int length = ((Object[]) null).length;
                } else {
                    dispatchConversion(owner, this.appContext, map, this.callback);
                }
            } catch (Throwable th) {
                LogHelper.logError(decryptListenerString("", (byte) 48, 25).intern(), decryptListenerString("", (byte) 83, 38).intern(), th, false);
            }
            if ((this.delegate == null ? 0 : 1) != 0) {
                this.delegate.onInstallConversionDataLoaded(map);
                counterC = (counterD + 29) % 128;
                boolean z2 = counterC % 2 == 0;
            }
        }

        @Override
        public final void onInstallConversionFailure(String str) {
            if ((this.delegate != null ? 0 : 1) == 0) {
                counterD = (counterC + 95) % 128;
                boolean z = counterD % 2 == 0;
                this.delegate.onInstallConversionFailure(str);
                counterC = (counterD + 39) % 128;
                boolean z2 = counterC % 2 == 0;
            }
        }

        @Override
        public final void onAppOpenAttribution(Map<String, String> map) {
            counterD = (counterC + 79) % 128;
            boolean z = counterD % 2 == 0;
            if ((this.delegate != null ? '\u0013' : (char) 27) != 27) {
                this.delegate.onAppOpenAttribution(map);
            }
            counterC = (counterD + 113) % 128;
            boolean z2 = counterC % 2 != 0;
        }

        @Override
        public final void onAttributionFailure(String str) {
            counterD = (counterC + 51) % 128;
            boolean z = counterD % 2 == 0;
            if ((this.delegate != null ? '\\' : 22) != 22) {
                counterD = (counterC + 7) % 128;
                if ((counterD % 2 != 0 ? '@' : 11) != 11) {
                    this.delegate.onAttributionFailure(str);
                } else {
                    this.delegate.onAttributionFailure(str);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }


        // Decodes an obfuscated string two characters at a time using the key table.
        private static String decryptListenerString(String str, byte b, int i) {
            char[] cArr = str != null ? str.toCharArray() : null;
            char[] cArr2 = listenerKeyChars;
            char c = keyChar;
            char[] cArr3 = new char[i];
            int i2 = i % 2;
            int i3 = 0;
            if (i2 != 0) {
                counterD = (counterC + 73) % 128;
                int i4 = counterD % 2;
                i--;
                cArr3[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                counterC = (counterD + 9) % 128;
                int i5 = counterC % 2;
                if ((i5 != 0 ? (char) 1 : 0) != 0) {
                    i3 = 1;
                }
                while (i3 < i) {
                    int i6 = i3 + 1;
                    char c2 = cArr[i3];
                    char c3 = cArr[i6];
                    if ((c2 == c3 ? '\u0000' : '\u0001') != 1) {
                        counterD = (counterC + 119) % 128;
                        if (counterD % 2 == 0) {
                            cArr3[i3] = (char) (c2 / b);
                            cArr3[i3 / 1] = (char) (c3 << b);
                        } else {
                            cArr3[i3] = (char) (c2 - b);
                            cArr3[i6] = (char) (c3 - b);
                        }
                    } else {
                        int divide = CharIndex.divide(c2, c);
                        int remainder = CharIndex.remainder(c2, c);
                        int divide2 = CharIndex.divide(c3, c);
                        int remainder2 = CharIndex.remainder(c3, c);
                        if (remainder == remainder2) {
                            int previousIndex = CharIndex.previousIndex(divide, c);
                            int previousIndex2 = CharIndex.previousIndex(divide2, c);
                            int multiplyAdd = CharIndex.multiplyAdd(previousIndex, remainder, c);
                            int multiplyAdd2 = CharIndex.multiplyAdd(previousIndex2, remainder2, c);
                            cArr3[i3] = cArr2[multiplyAdd];
                            cArr3[i6] = cArr2[multiplyAdd2];
                        } else if (divide == divide2) {
                            int previousIndex3 = CharIndex.previousIndex(remainder, c);
                            int previousIndex4 = CharIndex.previousIndex(remainder2, c);
                            int multiplyAdd3 = CharIndex.multiplyAdd(divide, previousIndex3, c);
                            int multiplyAdd4 = CharIndex.multiplyAdd(divide2, previousIndex4, c);
                            cArr3[i3] = cArr2[multiplyAdd3];
                            cArr3[i6] = cArr2[multiplyAdd4];
                        } else {
                            int multiplyAdd5 = CharIndex.multiplyAdd(divide, remainder2, c);
                            int multiplyAdd6 = CharIndex.multiplyAdd(divide2, remainder, c);
                            cArr3[i3] = cArr2[multiplyAdd5];
                            cArr3[i6] = cArr2[multiplyAdd6];
                        }
                    }
                    i3 += 2;
                }
            }
            return new String(cArr3);
        }
    }

    @Override
    public final void load(final Context context, final AttributionCallback attributionCallback) {
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                counterA = (counterB + 9) % 128;
                boolean z = counterA % 2 != 0;
                try {
                    FieldFinder fieldFinder = finder.getFieldMirror();
                    Object instance = AppsFlyerLib.getInstance();
                    Class<AppsFlyerConversionListener> cls = AppsFlyerConversionListener.class;
                    Field field = fieldFinder.findFieldByCriteria(instance.getClass(), cls, 0, true, 0, 0, false, 0);
                    field.setAccessible(true);
                    AppsFlyerConversionListener registeredListener = (AppsFlyerConversionListener) field.get(AppsFlyerLib.getInstance());
                    if (!(registeredListener instanceof ConversionListener)) {
                        AppsFlyerLib.getInstance().registerConversionListener(context, new ConversionListener(context, registeredListener, attributionCallback));
                    }
                    listenerRegistered = true;
                } catch (Throwable th) {
                    LogHelper.logWithObject(decryptString(3, 25, '\u99ae').intern(), decryptString(224, 28, '\u0000').intern(), decryptString(82, 9, '\u0000').intern(), th, null);
                    return;
                }
                counterA = (counterB + 115) % 128;
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (listenerRegistered && !sent) {
                    try {
                        retryCount++;
                        dispatchConversion(AppsFlyerTracker.this, context, readStoredReferrer(context), attributionCallback);
                    } catch (Exception e) {
                        // Try again later while no referrer is stored, up to 20 times.
                        if (e instanceof RuntimeException) {
                            if (retryCount < 20) {
                                new Handler().postDelayed(this, 5000);
                            }
                        }
                    }
                }
            }
        }, 5000L);
        counterB = (counterA + 117) % 128;
        if (counterB % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static Map readStoredReferrer(Context context) throws RuntimeException {
        SharedPreferences sharedPreferences = context.getSharedPreferences(decryptString(91, 14, '\u0000').intern(), 0);
        String referrer = AppsFlyerProperties.getInstance().getReferrer(context);
        if (referrer != null) {
            counterB = (counterA + 39) % 128;
            if (counterB % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (referrer.length() > 0 && referrer.contains(decryptString(105, 9, '\u0000').intern())) {
                return parseReferrer(context, referrer);
            }
        }
        String string = sharedPreferences.getString(decryptString(114, 13, '\u5b18').intern(), null);
        if (string != null) {
            counterB = (counterA + 49) % 128;
            if ((counterB % 2 != 0 ? 'N' : 28) == 28) {
                int length = ((Object[]) null).length;
            }
            if (string.length() > 0) {
                Map<String, String> map = parseJsonMap(string);
                counterB = (counterA + 99) % 128;
                return map;
            }
        }
        throw new RuntimeException();
    }

    private static Map<String, String> parseReferrer(Context context, String str) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        boolean z = false;
        for (String str2 : str.split(decryptString(127, 1, '\u0000').intern())) {
            int indexOf = str2.indexOf(decryptString(128, 1, '\ufcb2').intern());
            String substring;
            if (indexOf > 0) {
                counterA = (counterB + 7) % 128;
                substring = str2.substring(0, indexOf);
            } else {
                counterA = (counterB + 101) % 128;
                substring = str2;
            }
            if ((linkedHashMap.containsKey(substring) ? 'L' : ' ') != 'L') {
                if (substring.equals(decryptString(129, 1, '\u0000').intern())) {
                    substring = decryptString(130, 8, '\ubfa1').intern();
                } else if (substring.equals(decryptString(138, 3, '\u0000').intern())) {
                    counterB = (counterA + 81) % 128;
                    substring = (counterB % 2 == 0 ? decryptString(15434, 98, '\u962a') : decryptString(141, 12, '\u962a')).intern();
                } else if (substring.equals(decryptString(153, 6, '\ued17').intern())) {
                    substring = decryptString(159, 6, '\u0000').intern();
                    z = true;
                }
                linkedHashMap.put(substring, new String());
            }
            linkedHashMap.put(substring, indexOf > 0 && str2.length() > indexOf + 1 ? str2.substring(indexOf + 1) : null);
        }
        try {
            if (!linkedHashMap.containsKey(decryptString(165, 12, '\u972a').intern())) {
                long j = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decryptString(177, 19, '\u7166').intern());
                linkedHashMap.put(decryptString(165, 12, '\u972a').intern(), simpleDateFormat.format(new Date(j)));
            }
        } catch (Exception unused2) {
            // the install time is left out when it can't be read
        }
        if (!linkedHashMap.containsKey(decryptString(196, 9, '\u0000').intern())) {
            linkedHashMap.put(decryptString(196, 9, '\u0000').intern(), decryptString(205, 11, '\u0000').intern());
        }
        if (z) {
            counterB = (counterA + 55) % 128;
            linkedHashMap.remove((counterB % 2 == 0 ? decryptString(10459, 25, '\u962a') : decryptString(141, 12, '\u962a')).intern());
        }
        counterB = (counterA + 11) % 128;
        return linkedHashMap;
    }

    private static Map<String, String> parseJsonMap(String str) {
        Iterator<String> it;
        Map<String, String> hashMap = new HashMap<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            it = jSONObject.keys();
            while (true) {
                boolean hasNext = it.hasNext();
                if (!hasNext) {
                    counterB = (counterA + 35) % 128;
                    return hashMap;
                }
                counterB = (counterA + 71) % 128;
                String str2 = it.next();
                if ((!Arrays.asList(new String[]{decryptString(216, 8, '\u0000').intern()}).contains(str2) ? 19 : 21) != 21) {
                    hashMap.put(str2, jSONObject.getString(str2));
                }
                counterA = (counterB + 1) % 128;
            }
        } catch (JSONException e2) {
            return null;
        }
    }

    private static void dispatchConversion(final AppsFlyerTracker appsFlyerTracker, final Context context, final Map map, final AttributionCallback attributionCallback) {
        TaskRunner.runOnMainThread(new SafeRunnable() {
            private static char[] callbackKeyChars = {'3', 'c'};
            private static int counterE = 1;
            private static int counterF = 0;

            @Override
            public final void safeRun() throws Exception {
                counterF = (counterE + 75) % 128;
                boolean z = counterF % 2 != 0;
                attributionCallback.report(decryptCallbackString(new int[]{}, true, "").intern(), map, fetchAppsFlyerUid(context));
                appsFlyerTracker.sent = true;
                counterF = (counterE + 23) % 128;
                if (counterF % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // Decodes an obfuscated string from the key table.
            private static String decryptCallbackString(int[] a, boolean z, String str) throws UnsupportedEncodingException {
                Object bytes = str;
                counterE = (counterF + 65) % 128;
                if (counterE % 2 == 0) {
                    int length = ((Object[]) null).length;
                    if (str != null) {
                        bytes = str.getBytes("ISO-8859-1");
                    }
                } else if (str != null) {
                    bytes = str.getBytes("ISO-8859-1");
                }
                byte[] bArr = (byte[]) bytes;
                int i = a[0];
                int i2 = a[1];
                boolean z3 = z;
                int i3 = a[2];
                int i4 = a[3];
                char[] cArr = callbackKeyChars;
                char[] cArr2 = new char[i2];
                System.arraycopy(cArr, i, cArr2, 0, i2);
                char[] cArr3 = cArr2;
                if (bArr != null) {
                    cArr3 = new char[i2];
                    char c = 0;
                    for (int i5 = 0; i5 < i2; i5++) {
                        counterF = (counterE + 121) % 128;
                        if ((bArr[i5] == 1 ? '\u0000' : '\u0001') != '\u0001') {
                            cArr3[i5] = (char) (((cArr2[i5] << 1) + 1) - c);
                        } else {
                            cArr3[i5] = (char) ((cArr2[i5] << 1) - c);
                        }
                        c = cArr3[i5];
                    }
                }
                if ((i4 > 0 ? (char) 30 : '\'') == 30) {
                    char[] cArr4 = new char[i2];
                    System.arraycopy(cArr3, 0, cArr4, 0, i2);
                    int i6 = i2 - i4;
                    System.arraycopy(cArr4, 0, cArr3, i6, i4);
                    System.arraycopy(cArr4, i4, cArr3, 0, i6);
                }
                if (z3) {
                    char[] obj = new char[i2];
                    counterE = (counterF + 25) % 128;
                    for (int i7 = 0; i7 < i2; i7++) {
                        counterE = (counterF + 41) % 128;
                        obj[i7] = cArr3[(i2 - i7) - 1];
                    }
                    cArr3 = obj;
                }
                if ((i3 > 0 ? (char) ' ' : 'T') == ' ') {
                    for (int i8 = 0; i8 < i2; i8++) {
                        cArr3[i8] = (char) (cArr3[i8] - a[2]);
                    }
                }
                return new String(cArr3);
            }
        });
        counterA = (counterB + 73) % 128;
        if (counterA % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void addUidToJson(Context context, JSONObject jSONObject) {
        counterB = (counterA + 41) % 128;
        boolean z = counterB % 2 != 0;
        try {
            jSONObject.put(decryptString(0, 3, '\u5bad').intern(), fetchAppsFlyerUid(context));
        } catch (JSONException e) {
            LogUtils.LogError(decryptString(3, 25, '\u99ae').intern(), decryptString(28, 27, 'f').intern(), e);
            return;
        }
        counterA = (counterB + 29) % 128;
        boolean z2 = counterA % 2 != 0;
    }
}
