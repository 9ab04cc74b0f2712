/*
 * Delivers one resolved Adjust attribution to the callback: a fixed label, the attribution's
 * String fields as a map, and the Adjust device id, which is null when it can't be read.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionReportTask extends SafeRunnable {
    private AttributionCallback callback;
    private AdjustAttribution attribution;
    private AdjustAttributionFetcher fetcher;

    AttributionReportTask(AdjustAttributionFetcher adjustAttributionFetcher, AttributionCallback xCallback, AdjustAttribution xAttribution) {
        this.fetcher = adjustAttributionFetcher;
        callback = xCallback;
        attribution = xAttribution;
    }

    @Override
    public final void safeRun() throws Exception {
        // Both callers create this task only with a non-null attribution, which reflectToMap needs
        // for getClass. readAdid catches its own errors, so only the callback itself can throw
        // here.
        callback.report(decodeString("", "", "", '\u734d', 0).intern(), AdjustAttributionFetcher.reflectToMap(attribution), AdjustAttributionFetcher.readAdid());
    }

    private static long maskLong = 7500828585427205799L;

    private static int maskInt;

    private static char maskChar;

    /**
     * Uses the same steps as the fetcher's decoder but with this class's mask constants, so equal
     * inputs give different output here; only the low 16 bits of maskLong reach each char.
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
            out[i] = (char) (data[i] ^ key[(i + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(out);
    }
}
