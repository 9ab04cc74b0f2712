/*
 * Turns ad lifecycle callbacks into JSON payloads and forwards each one to an AdEventHandler.
 * Every payload starts from buildBaseJson: an object id taken as the hex hash of the tag, the ad
 * type's numeric value, and a source string. Event payloads built by buildEventJson add the
 * message and the advertiser id type. Two static counters, flowCounter and flowSlot, are shared by
 * every instance and method; each step adds a constant, keeps the result mod 128, and uses its
 * parity to pick a branch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventDispatcher {
    /**
     * Receives every payload; set once in the constructor.
     */
    private final AdEventHandler sink;
    /**
     * These two are static, so all dispatchers and all methods advance the same pair. Both start
     * in range and are only ever assigned a non-negative value mod 128, so each stays within
     * 0..127.
     */
    private static int flowCounter = 0;
    private static int flowSlot = 1;
    /**
     * Subtracted from every char that decodeText produces, after the per-char step.
     */
    private static final int decodeShift = 3;

    public AdEventDispatcher(AdEventHandler handler) {
        this.sink = handler;
    }

    /**
     * Makes two calls in order: onAdDisplayed gets the base payload, then queueEvent gets a
     * separately built event payload, so the two calls never share one JSONObject.
     */
    public final void reportImpression(Object tag, Advertising.AdType type, String message) {
        // Example: with flowCounter at 0, next is 7, so flowSlot becomes 7.
        int next = flowCounter + 7;
        flowSlot = next % 128;
        boolean odd = next % 2 != 0;
        sink.onAdDisplayed(buildBaseJson(tag, type));
        sink.queueEvent(buildEventJson(tag, type, message));
        int next2 = flowSlot + 103;
        flowCounter = next2 % 128;
        if (next2 % 2 != 0) {
            // Throws NullPointerException on this path
            ((AdEventDispatcher) null).hashCode();
        }
    }

    /**
     * Sends exactly one event payload, to onAdClick.
     */
    public final void reportClick(Object tag, Advertising.AdType type, String message) {
        int next = flowCounter + 91;
        flowSlot = next % 128;
        boolean odd = next % 2 != 0;
        sink.onAdClick(buildEventJson(tag, type, message));
        int next2 = flowCounter + 23;
        flowSlot = next2 % 128;
        if ((next2 % 2 == 0 ? 'L' : 'P') != 'P') {
            int zero = 31 / 0;
        }
    }

    /**
     * Failures go to onAdClosed, with the same event payload shape as clicks.
     */
    public final void reportFailure(Object tag, Advertising.AdType type, String message) {
        int next = flowSlot + 57;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        sink.onAdClosed(buildEventJson(tag, type, message));
        int next2 = flowCounter + 61;
        flowSlot = next2 % 128;
        boolean odd2 = next2 % 2 != 0;
    }

    /**
     * tag must be non-null because its hashCode is read. Integer.toHexString gives
     * two's-complement hex, so a hash of 255 becomes "ff" and -1 becomes "ffffffff". On
     * JSONException the error is logged and the partly filled object is returned.
     */
    private static JSONObject buildBaseJson(Object tag, Advertising.AdType type) {
        JSONObject json = new JSONObject();
        try {
            json.put(EventKeys.OBJECT_ID, Integer.toHexString(tag.hashCode()));
            String key = EventKeys.AD_TYPE;
            Integer value = null;
            // With a null type, value stays null, and org.json's put with a null value removes the
            // key, so AD_TYPE is left out.
            if (type != null) {
                int next = flowCounter + 77;
                flowSlot = next % 128;
                value = type.getValue();
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            json.put(key, value);
            json.put(EventKeys.SOURCE, decodeText(114, true, "", 10, 3).intern());
        } catch (JSONException e) {
            // This early return skips the counter update below.
            LogUtils.LogError(decodeText(100, true, "", 33, 1).intern(), decodeText(101, false, "", 25, 18).intern(), e);
            return json;
        }
        int next = flowSlot + 101;
        flowCounter = next % 128;
        int parity = next % 2;
        return json;
    }

    /**
     * Both branches build the same fields: the base payload plus the message and the numeric value
     * of PACKAGE_NAME. The parity of flowSlot + 111 only picks which branch runs.
     */
    private static JSONObject buildEventJson(Object tag, Advertising.AdType type, String message) {
        int next = flowSlot + 111;
        flowCounter = next % 128;
        int branch = next % 2;
        if (branch != 0) {
            JSONObject obj = buildBaseJson(tag, type);
            try {
                // A null message leaves MESSAGE out of the object, because put with null removes
                // the key.
                obj.put(EventKeys.MESSAGE, message);
                obj.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                int zero = 75 / 0;
            } catch (JSONException e) {
                LogUtils.LogError(decodeText(100, true, "", 33, 1).intern(), decodeText(102, false, "", 29, 5).intern(), e);
            }
            int next2 = flowSlot + 65;
            flowCounter = next2 % 128;
            int parity = next2 % 2;
            return obj;
        } else {
            JSONObject obj2 = buildBaseJson(tag, type);
            try {
                obj2.put(EventKeys.MESSAGE, message);
                obj2.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
            } catch (JSONException e) {
                // After logging, the object is still returned with the fields added before the
                // failure.
                LogUtils.LogError(decodeText(100, true, "", 33, 1).intern(), decodeText(102, false, "", 29, 5).intern(), e);
            }
            int next2 = flowSlot + 65;
            flowCounter = next2 % 128;
            int parity = next2 % 2;
            return obj2;
        }
    }

    // Decodes an encoded string constant: shifts each char, rotates by rot and optionally reverses
    private static String decodeText(int shift, boolean rev, String emptyStr, int len, int rot) {
        // Assembles len chars from emptyStr, then optionally rotates them left by rot and reverses
        // them.
        int next = flowCounter + 115;
        flowSlot = next % 128;
        int parity = next % 2;
        char[] encoded = emptyStr != null ? emptyStr.toCharArray() : null;
        char[] out = new char[len];
        int i = 0;
        // The parity of flowSlot + 91 picks the formula for each char; the even branch adds shift
        // and advances one position.
        while (i < len) {
            int next2 = flowSlot + 91;
            flowCounter = next2 % 128;
            if (next2 % 2 == 0) {
                out[i] = (char) (encoded[i] + shift);
                out[i] -= decodeShift;
                i++;
            } else {
                out[i] = (char) (shift % encoded[i]);
                out[i] -= decodeShift;
                i += 102;
            }
            int next3 = flowCounter + 71;
            flowSlot = next3 % 128;
            int parity2 = next3 % 2;
        }

        // Rotates left by rot, which must not exceed len or arraycopy throws. Example: "abcde"
        // with rot 2 gives idx 3; tmp[0..1] moves to out[3..4] and tmp[2..4] to out[0..2], giving
        // "cdeab".
        if (rot > 0) {
            char[] tmp = new char[len];
            System.arraycopy(out, 0, tmp, 0, len);
            int idx = len - rot;
            System.arraycopy(tmp, 0, out, idx, rot);
            System.arraycopy(tmp, rot, out, 0, idx);
        }

        char[] result;
        // Reversal runs after rotation, so "cdeab" becomes "baedc".
        if (!rev) {
            result = out;
        } else {
            int next4 = flowSlot + 125;
            flowCounter = next4 % 128;
            int parity3 = next4 % 2;
            result = new char[len];
            for (int r = 0; r < len; r++) {
                result[r] = out[len - r - 1];
            }
        }

        String ret = new String(result);
        int next5 = flowSlot + 57;
        flowCounter = next5 % 128;
        if (next5 % 2 != 0) {
            int length = ((Object[])null).length;
        }
        return ret;
    }
}
