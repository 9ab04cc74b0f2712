/*
 * Builds one JSON payload from a message, an ad type and caller metadata, then hands it to one
 * AdEventHandler callback per report method. buildPayload fills an object id, the source, a
 * category, the ad type value and a boolean flag under a decoded key. It then takes a JsonMapper
 * copy of the metadata, drops EXCLUDED_KEY from it, and merges the built fields into it. A pair of
 * static counters kept mod 128 is advanced along the way; reportCompleted is the only report
 * method that leaves them alone.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventPayloadBuilder {
    private final AdEventHandler sink;
    private static int flowCounter = 0;
    private static int flowSlot = 1;
    /**
     * Passed to CharCipher.decode and reused in decodeText's per-char mixing.
     */
    private static final long xorKey = 4302000044844522868L;

    public AdEventPayloadBuilder(AdEventHandler handler) {
        this.sink = handler;
    }

    public final void reportShown(String message, Advertising.AdType type, JSONObject payload) {
        int next = flowSlot + 63;
        flowCounter = next % 128;
        Boolean odd = next % 2 != 0;

        if (!odd) {
            sink.onAdDisplayed(buildPayload(message, type, payload));
        } else {
            sink.onAdDisplayed(buildPayload(message, type, payload));
            int zero = 81 / 0;
        }
    }

    public final void reportClicked(String message, Advertising.AdType type, JSONObject payload) {
        int next = flowSlot + 75;
        flowCounter = next % 128;
        int odd = next % 2;
        sink.onAdClick(buildPayload(message, type, payload));
        int next2 = flowCounter + 93;
        flowSlot = next2 % 128;
        int odd2 = next2 % 2;
    }

    public final void reportError(String message, Advertising.AdType type, JSONObject payload) {
        int next = flowSlot + 61;
        flowCounter = next % 128;
        int odd = next % 2;
        sink.onAdError(buildPayload(message, type, payload));
        int next2 = flowSlot + 23;
        flowCounter = next2 % 128;
        int odd2 = next2 % 2;
        if (odd2 != 0) {
            int zero = 98 / 0;
        }
    }

    public final void reportCompleted(String message, Advertising.AdType type, JSONObject payload) {
        sink.onAdCompleted(buildPayload(message, type, payload));
    }

    public final void reportDismissed(String message, Advertising.AdType type, JSONObject payload) {
        int next = flowCounter + 65;
        flowSlot = next % 128;
        Boolean odd = next % 2 != 0;

        if (!odd) {
            sink.onAdClosed(buildPayload(message, type, payload));
            int zero = 38 / 0;
        } else {
            sink.onAdClosed(buildPayload(message, type, payload));
        }

        int next2 = flowCounter + 125;
        flowSlot = next2 % 128;
        Boolean odd2 = next2 % 2 != 0;
        if (!odd2) {
            int length = ((Object[])null).length;
        }
    }

    /**
     * metadata must be non-null. optString returns an empty string for a missing key, so the
     * isEmpty check covers both an absent id and a blank one.
     */
    private static JSONObject buildPayload(String message, Advertising.AdType type, JSONObject metadata) {
        JSONObject result = new JSONObject();
        try {
            String id = metadata.optString(EventKeys.OBJECT_ID);
            if (TextUtils.isEmpty(id)) {
                int next = flowSlot + 119;
                flowCounter = next % 128;

                // Falls back to the hex hash of the message joined with the type's string form, so
                // equal message/type pairs get equal ids.
                String key = message + type;
                id = Integer.toHexString(key.hashCode());
            }
            result.put(EventKeys.OBJECT_ID, id);
            result.put(EventKeys.SOURCE, message);
            result.put(EventKeys.CATEGORY, decodeText("").intern());
            result.put(EventKeys.AD_TYPE, type.getValue());
            result.put(decodeText("").intern(), true);
        } catch (JSONException e) {
            // Intentionally empty
        }
        // The built fields are merged into the JsonMapper copy, and that copy is returned, not
        // result. If a JSONException stopped result early, only the fields put before the failure
        // are merged.
        JSONObject copy = JsonMapper.copy(metadata);
        copy.remove(EventKeys.EXCLUDED_KEY);
        JsonMapper.merge(copy, result);
        return copy;
    }

    // Decodes an encoded string constant with the XOR key; the first four chars are the seed
    private static String decodeText(String input) {
        // A null input leaves encrypted null when it reaches CharCipher.decode.
        char[] encrypted = null;
        if (input != null) {
            int next = flowSlot + 123;
            flowCounter = next % 128;
            int parity = next % 2;
            encrypted = input.toCharArray();
            int next2 = flowSlot + 73;
            flowCounter = next2 % 128;
            int parity2 = next2 % 2;
        }
        char[] out = CharCipher.decode(xorKey, encrypted);

        // Each char from index 4 on is XORed with one of the first four chars (i % 4) and with the
        // low 16 bits of (i - 4) * xorKey. At i = 4 that product is 0, so only out[0] is mixed in.
        for (int i = 4; i < out.length; i++) {
            out[i] = (char) (out[i] ^ out[i % 4] ^ (long)(i - 4) * xorKey);
        }

        // Drops the four seed chars; out must hold at least four.
        return new String(out, 4, out.length - 4);
    }
}
