/*
 * Sends one event through an EventTracker3, carrying the sku, price and reference arguments in a
 * JSONObject; decodeText produces the event name and the keys. decodeText rebuilds text by taking
 * each source value from last to first, looking it up in charTable and subtracting charShift.
 * Static flags choose whether the source is an encoded string's bytes, a string's chars or an int
 * array. A JSONException while the data is built is logged and nothing is sent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportBuilder {

    private static int oddCounter = 1;
    private static int evenCounter = 0;
    private static char[] charTable = {};
    private static int charShift = 256;
    private static boolean useChars = true;
    private static boolean useBytes = true;

    /**
     * tracker must be non-null. org.json rejects NaN and infinite doubles, so a price of
     * Double.NaN makes put throw JSONException, which is logged, and report returns without
     * calling tracker.sendEvent.
     */
    public static void report(String sku, double price, String reference, EventTracker3 tracker) {
        JSONObject data = new JSONObject();

        try {
            data.put(decodeText(null, null, 127, "").intern(),sku);
            data.put(decodeText(null, null, 127, "").intern(), price);
            data.put(decodeText(null, null, 127, "").intern(),reference);
            // Reached only after all three puts succeed, so the tracker never receives a partially
            // filled object.
            tracker.sendEvent(decodeText(null, null, 127, "").intern(), data);
        } catch (JSONException e) {
            LogUtils.LogError(decodeText(null, null, 127, "").intern(), decodeText(null, null, 127, "").intern(), e);
            return;
        }
        int i = oddCounter + 87;
        evenCounter = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string from the char table, reading the source backwards.
    private final static String decodeText(String str, int[] codes, int i, String encoded) {
        // Any throwable raised while decoding, checked or not, leaves unwrapped through
        // sneakyThrow, so callers see the original exception even though decodeText declares none.
        try {
            int step = evenCounter + 39;
            oddCounter = step % 128;
            byte[] bytes = null;
            if (step % 2 == 0) {
                try {
                    int zero = 23 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (encoded != null) {
                    bytes = encoded.getBytes("");
                }
            } else if (encoded != null) {
                bytes = encoded.getBytes("");
            }

            char[] charArray = null;
            if (str != null) {
                int i4 = oddCounter + 49;
                evenCounter = i4 % 128;
                int i5 = i4 % 2;
                charArray = str.toCharArray();
            }
            char[] table = charTable;
            int shift = charShift;
            // useBytes starts true and nothing here changes it, so the bytes branch runs; the
            // chars branch and then the codes branch run only when the earlier flags are false.
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    int loopStep = oddCounter + 1;
                    evenCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Output index 0 reads the last byte: with three bytes, result[0] uses
                    // bytes[2] and result[2] uses bytes[0]. This branch adds i before indexing,
                    // while the other two branches subtract it.
                    result[index] = (char) (table[bytes[(length - 1) - index] + i] - shift);
                }
                return new String(result);
            }
            if (useChars) {
                int i10 = oddCounter + 105;
                evenCounter = i10 % 128;
                int i11 = i10 % 2;
                int length = charArray.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[charArray[(length - 1) - index] - i] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                int loopStep = oddCounter + 71;
                evenCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                result[index] = (char) (table[codes[(length - 1) - index] - i] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so checked exceptions can be thrown without being
     * declared; it never returns, and the RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
