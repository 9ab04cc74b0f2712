/*
 * Keeps an install referrer received by intent in shared preferences and later reports it as
 * attribution. handleReferrerIntent stores the first non-null referrer extra and ignores later
 * ones while one is stored. load reads the stored value; a task posted to the main thread reports
 * the raw referrer plus its parsed name-value pairs with a null id. That task then clears the
 * stored value so handleReferrerIntent can store again. Both sides use the same decoded preference
 * key.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerAttributionFetcher implements AttributionLoader {
    @Override
    public void load(final Context ctx, final AttributionCallback callback) {
        // Read on the calling thread before posting, so the task reports the value as it was when
        // load was called.
        final String referrer = UrlUtils.getPrefs(ctx).getString(decodeString("", "", "", '\0', 0).intern(), null);

        TaskRunner.postToMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                if (referrer != null) {
                    Map<String, String> map = new HashMap<String, String>();
                    // The raw referrer goes in first, so a parsed pair with the same name replaces
                    // it.
                    map.put(decodeLabel("").intern(), referrer);
                    map.putAll(parseParams(referrer));
                    // Report attribution and null AID.
                    callback.report(decodeLabel("").intern(), map, null);
                    // Clear the stored referrer once it has been reported.
                    saveReferrer(ctx, null);
                }
            }
        });
    }

    /**
     * Splits the referrer into pairs and each pair into name and value. split takes regular
     * expressions, and pieces past the second are dropped. A pair with no separator throws on
     * entry[1] and is logged and skipped, and a repeated name keeps its last value.
     */
    private static Map<String, String> parseParams(String s) {
        Map<String, String> map = new HashMap<String, String>();
        for (String pair : s.split(decodeString("", "", "", '\u88bd', 1505620139).intern())) {
            try {
                String[] entry = pair.split(decodeString("", "", "", '\u611e', -1302062998).intern());
                map.put(entry[0], entry[1]);
            } catch (Exception e) {
                LogUtils.LogError(decodeString("", "", "", '\0', -1340889463).intern(),
                        decodeString("", "", "", '\0', -1929981708).intern() + pair, e);
            }
        }
        return map;
    }

    /**
     * apply writes in the background; passing null removes the stored value.
     */
    private static void saveReferrer(Context ctx, String ref) {
        UrlUtils.getPrefs(ctx)
                .edit()
                .putString(decodeString("", "", "", '\0', 0).intern(), ref)
                .apply();
    }

    public static void handleReferrerIntent(Context ctx, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            // A referrer still waiting to be reported is never overwritten, so the first one
            // received wins until load clears it.
            if (UrlUtils.getPrefs(ctx).getString(decodeString("", "", "", '\0', 0).intern(), null) != null) {
                return;
            }
            String val = intent.getStringExtra(decodeString("", "", "", '\0', 0).intern());
            if (val != null) {
                saveReferrer(ctx, val);
            }
        } catch (Throwable th) {
            LogUtils.LogError(decodeString("", "", "", '\0', -1340889463).intern(),
                    decodeString("", "", "", '\0', -1957107931).intern());
            LogUtils.LogError(decodeString("", "", "", '\0', -1340889463).intern(),
                    decodeString("", "", "", '\0', 0).intern(), th);
        }
    }

    private static char maskChar = '\ud322';

    private static long maskLong;

    private static int maskInt;

    private static char labelKey0 = '\u1ef6';

    private static char labelKey1 = '\u9fe8';

    private static char labelKey2 = '\ue084';

    private static char labelKey3 = '\u9b40';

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
            out[i] = (char) (data[i] ^ key[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(out);
    }

    /**
     * Decodes text two chars at a time with TeaCipher and the four labelKey chars, so text must
     * have even length. The first decoded char is the result's length, so a decoded {3, 'a', 'b',
     * 'c'} yields "abc".
     */
    private static String decodeLabel(String text) {
        char[] data = text != null ? text.toCharArray() : null;
        char[] out = new char[data.length];
        char[] block = new char[2];
        for (int i = 0; i < data.length; i += 2) {
            block[0] = data[i];
            block[1] = data[i + 1];
            TeaCipher.transformBlock(block, labelKey0, labelKey1, labelKey2, labelKey3);
            out[i] = block[0];
            out[i + 1] = block[1];
        }
        // The first decoded char holds the length of the text that follows.
        return new String(out, 1, out[0]);
    }
}
