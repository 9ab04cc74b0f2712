/*
 * Reads the install attribution from the Adjust SDK and hands it to an AttributionCallback on the
 * main thread. load builds a self-reposting retry task, then posts an AttributionDispatchTask that
 * makes the first attempt. While no attribution exists and retryEnabled is set, an attempt reposts
 * retryTask on handler after 5000 ms. Once attribution appears, an AttributionReportTask reports
 * it, and handler and retryTask are cleared so polling stops.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AdjustAttributionFetcher implements AttributionLoader {

    /**
     * Returns the Adjust device id, or null after logging if the SDK call throws, so a report
     * never fails on it.
     */
    static String readAdid() {
        try {
            return Adjust.getAdid();
        } catch (Throwable th) {
            LogUtils.LogError(decodeString("", "", "", '\0', 0).intern(),
                    decodeString("", "", "", '\0', 0).intern(), th);
            return null;
        }
    }

    @Override
    public void load(Context ctx, final AttributionCallback callback) {
        final AdjustAttributionFetcher fetcher = this;
        // Must be assigned before the dispatch task is posted below, because that task reposts
        // this same field when no attribution is ready yet.
        retryTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                AdjustAttribution a = null;
                try {
                    a = Adjust.getDefaultInstance().getAttribution();
                    if (a != null) {
                        // Report the attribution and adid. If there is no adid, we'll report null.
                        if (a != null) {
                            TaskRunner.runOnMainThread(new AttributionReportTask(fetcher, callback, a));
                        }
                        handler = null;
                        retryTask = null;
                        return;
                    }
                    // The retryEnabled check and the post share the class-wide lock also taken by
                    // AttributionDispatchTask.
                    synchronized (AdjustAttributionFetcher.class) {
                        if (retryEnabled) {
                            handler.postDelayed(retryTask, 5000);
                        }
                    }
                } catch (Throwable th) {
                    // Failures while reading the attribution are ignored.
                }
            }
        };

        new Handler(Looper.getMainLooper()).post(new AttributionDispatchTask(this, callback));
    }

    Handler handler = new Handler(Looper.getMainLooper());
    Runnable retryTask;
    boolean retryEnabled = true;

    /**
     * Maps each declared field's name to its value when that value is a non-null String. Null
     * fields are skipped, and fields that can't be read or hold another type throw and are skipped
     * too, so the map may be empty.
     */
    static Map<String, String> reflectToMap(Object object) {
        Map<String, String> map = new HashMap<String, String>();
        Class<?> cls = object.getClass();
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            try {
                if (field.get(object) == null) {
                    continue;
                }
                map.put(field.getName(), (String)field.get(object));
            } catch (Exception e) {
                continue;
            }
        }
        return map;
    }

    private static long maskLong = -1561773196034592654L;
    private static int maskInt;
    private static char maskChar;

    /**
     * Output has dataText's length. The key and salt are copied, key[0] is XORed with keyXor and
     * salt[2] raised by saltShift, then CipherMix.mix updates the state at each index. keyText
     * needs at least four chars and saltText at least three.
     */
    private static String decodeString(String keyText, String saltText, String dataText, char keyXor, int saltShift) {
        char[] data = dataText != null ? dataText.toCharArray() : null;
        char[] salt = saltText != null ? saltText.toCharArray() : null;
        char[] key = (keyText != null ? keyText.toCharArray() : null).clone();
        char[] saltCopy = salt.clone();
        key[0] = (char) (keyXor ^ key[0]);
        saltCopy[2] += (char) saltShift;
        char[] out = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            // Each char is masked by the rolling key state and this class's constants.
            CipherMix.mix(key, saltCopy, i);
            // The key slot cycles 3, 0, 1, 2, so i = 0 uses key[3] and i = 5 uses key[0]; the char
            // cast keeps only the low 16 bits of the long mask.
            out[i] = (char) (data[i] ^ key[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(out);
    }
}
