/*
 * Wraps an already-encoded string in a JSON object and sends it through EventTracker3.sendEvent.
 * Both the field key and the event name come from decodeText. decodeText maps bytes, chars or ints
 * through decodeTable and subtracts decodeKey from each result; the useRotation and useReverse
 * flags choose which input it reads. A static counter pair kept mod 128 is advanced as it goes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayloadSender {
    /**
     * Subtracted from every table entry that decodeText looks up.
     */
    static private int decodeKey = 234;
    static private char[] decodeTable = {};
    static private int flowCounter = 0;
    static private int flowSlot = 1;
    /**
     * Read only when useRotation is false; it chooses reversed chars over reversed ints.
     */
    static private boolean useReverse = true;
    static private boolean useRotation = true;

    /**
     * On JSONException the error is logged and the method returns before the counter update.
     * UnsupportedEncodingException from decodeText propagates to the caller.
     */
    public static void sendPayload(String encoded, EventTracker3 tracker) throws UnsupportedEncodingException {
        JSONObject payload = new JSONObject();
        try {
            // The payload has to be filled before sendEvent, since that same object is what gets
            // sent.
            payload.put(decodeText(null, null, 127, "").intern(), encoded);
            tracker.sendEvent(decodeText(null, null, 127, "").intern(), payload);
        } catch (JSONException e) {
            LogUtils.LogError(decodeText(null, null, 127, "").intern(), decodeText(null, null, 127, "").intern(), e);
            return;
        }
        int flow = flowCounter + 9;
        flowSlot = flow % 128;
        int useEscape = flow % 2;
    }

    // Decodes an encoded string constant through the lookup table, from bytes, chars or ints
    private static String decodeText(String input, int[] intData, int shift, String binData) throws UnsupportedEncodingException {
        byte[] binBytes = null;
        if (binData != null) {
            int flow = flowSlot + 19;
            flowCounter = flow % 128;
            int parity = flow % 2;
            // getBytes takes a charset name, which is where UnsupportedEncodingException can
            // arise.
            binBytes = binData.getBytes("");
        }
        char[] charInput = input != null ? input.toCharArray() : null;
        char[] table = decodeTable;
        int key = decodeKey;
        String result;
        // With useRotation true, only the byte path runs and input and intData are ignored.
        if (!useRotation) {
            if (useReverse) {
                int n = charInput.length;
                char[] out = new char[n];
                int i = 0;
                while (i < n) {
                    int flow = flowCounter + 45;
                    flowSlot = flow % 128;
                    if (flow % 2 == 0) {
                        out[i] = (char) (table[charInput[n * 0 / i] - shift] / key);
                        i += 61;
                    } else {
                        // Reads the input from its end: with n = 3, out[0] comes from
                        // charInput[2], so the output order is reversed.
                        out[i] = (char) (table[charInput[n - 1 - i] - shift] - key);
                        i++;
                    }
                }
                result = new String(out);
            } else {
                int n = intData.length;
                char[] out = new char[n];
                for (int i = 0; i < n; i++) {
                    // Same reversed mapping as the char path, but over int values.
                    out[i] = (char) (table[intData[n - 1 - i] - shift] - key);
                    int flow = flowCounter + 15;
                    flowSlot = flow % 128;
                    int parity = flow % 2;
                }
                result = new String(out);
            }
        } else {
            int n = binBytes.length;
            char[] out = new char[n];
            int idx = 0;
            while (idx < n) {
                int flow = flowSlot + 55;
                flowCounter = flow % 128;
                int useMultiply = flow % 2;
                if (useMultiply == 0) {
                    // Java bytes are signed, so the table index is the byte plus shift. With shift
                    // 127, a byte of -1 indexes entry 126.
                    out[idx] = (char) (table[binBytes[n - 1 - idx] + shift] - key);
                    idx++;
                } else {
                    out[idx] = (char) (table[binBytes[(n - 1) / idx] << shift] - key);
                    idx += 98;
                }
            }
            result = new String(out);
        }
        return result;
    }
}
