/*
 * Filters string entries by length, wraps the kept ones in a JSON array under a single key and
 * hands that object to a tracker as one named event. sendEntries and sendIfNotEmpty both build
 * their event through buildPayload, and both catch any exception and log it with the input list
 * instead of propagating it. Event names, JSON keys and log texts all come from decipherString,
 * which combines two key arrays with an encoded message. Every method rewrites the shared static
 * counters stepCount and stepState modulo 128, and in sendIfNotEmpty their parity picks a branch,
 * so the order of calls affects which path runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSender {

    /**
     * These counters are shared by every method and reduced modulo 128 after each non-negative
     * addition, so they stay within 0 to 127.
     */
    private static int stepCount;
    /**
     * This field is XORed, together with keyMaskInt and keyMaskChar, into every character that
     * decipherString produces.
     */
    private static long keyMaskLong;
    private static char keyMaskChar = '\u45ca';
    private static int stepState = 1;
    private static int keyMaskInt;

    // Send all provided entries of at most 50 characters as a single event; longer entries are logged and skipped.
    public static void sendEntries(List<String> entries, EventTracker3 tracker) {
        // A null list, a null entry or a failing tracker all land in the catch, which logs the
        // list instead of throwing.
        try {
            List<String> payload = new ArrayList<>();
            Iterator<String> iterator = entries.iterator();
            int i = stepCount + 71;
            stepState = i % 128;
            int i1 = i % 2;
            while (iterator.hasNext()) {
                int i2 = stepState + 123;
                stepCount = i2 % 128;
                int i3 = i2 % 2;
                String entry = iterator.next();
                // The limit is inclusive, so a 50-character entry is kept and a 51-character one
                // is logged and dropped.
                if (entry.length() <= 50) {
                    payload.add(entry);
                } else {
                    LogUtils.ExtLogError(decipherString("", "\0\0\0\0", "", '\0', -285911434).intern(), decipherString("", "\0\0\0\0", "", '\u488f', -1703867942).intern() + entry + decipherString("", "\0\0\0\0", "", '\0', 0).intern());
                }
            }
            String eventName = decipherString("", "\0\0\0\0", "", '\0', 0).intern();
            // If every entry was too long, no event is sent at all.
            if (payload.size() > 0) {
                int i2 = stepCount + 79;
                stepState = i2 % 128;
                int i3 = i2 % 2;
                tracker.sendEvent(eventName, buildPayload(payload));
            }
        } catch (Exception e) {
            LogHelper.logError(decipherString("", "\0\0\0\0", "", '\0', -285911434).intern(), decipherString("", "\0\0\0\0", "", '\u72ea', 0).intern() + entries, e, true);
        }
    }

    // Send report (as payload) if its not empty.
    public static void sendIfNotEmpty(List<String> payload, EventTracker3 tracker) {
        int i = stepCount + 79;
        stepState = i % 128;
        int i1 = i % 2;
        try {
            String eventName = decipherString("", "\0\0\0\0", "", '\0', -31992438).intern();
            if (payload == null) {
                return;
            }
            // For example, with stepState 1, i2 is 34, stepCount becomes 34 and i3 is 0, so the
            // first branch only checks the size.
            int i2 = stepState + 33;
            stepCount = i2 % 128;
            int i3 = i2 % 2;
            if (i3 == 0) {
                if (payload.size() <= 0) {
                    return;
                }
            } else {
                int size = payload.size();
                // Always throws a NullPointerException, handled by the catch below.
                ((Object) null).hashCode();
                if (size <= 0) {
                    return;
                }
            }
            // This line is reached only for a non-null, non-empty list, and the counter updates
            // after the send do not affect this call.
            tracker.sendEvent(eventName, buildPayload(payload));
            int i4 = stepCount + 89;
            stepState = i4 % 128;
            int i5 = i4 % 2;
        } catch (Exception e) {
            LogHelper.logError(decipherString("", "\0\0\0\0", "", '\0', -285911434).intern(), decipherString("", "\0\0\0\0", "", '\0', 0).intern() + payload, e, true);
        }
    }

    // Build payload from reports.
    private static JSONObject buildPayload(List<String> reports) {
        JSONObject payload = new JSONObject();
        // Null or empty input yields an empty JSON object rather than null.
        if (reports != null && reports.size() != 0) {
            JSONArray reportsJsonArray = new JSONArray();
            for (String report : reports) {
                int i = stepState + 45;
                stepCount = i % 128;
                int i1 = i % 2;
                reportsJsonArray.put(report);
                int i2 = stepCount + 125;
                stepState = i2 % 128;
                int i3 = i2 % 2;
            }
            try {
                payload.put(decipherString("", "\0\0\0\0", "", '\ue829', 0).intern(), reportsJsonArray);
            } catch (JSONException e) {
                LogUtils.ExtLogError(decipherString("", "\0\0\0\0", "", '\0', -285911434).intern(), decipherString("", "\0\0\0\0", "", '\u5dcd', -193663360).intern() + e.getLocalizedMessage());
            }
        }
        return payload;
    }

    // Decode an obfuscated string: the first two strings are the key parts, the third is the encoded message.
    private static String decipherString(String string1, String string11, String string2, char param, int param2) {
        char[] message = null;
        if (string2 != null) {
            message = string2.toCharArray();
            int i = stepCount + 109;
            stepState = i % 128;
        }
        char[] part11 = null;
        if (string11 != null) {
            int i = stepCount + 71;
            stepState = i % 128;
            int i1 = i % 2;
            part11 = string11.toCharArray();
            int i2 = stepCount + 103;
            stepState = i2 % 128;
        }
        char[] part1 = null;
        if (string1 != null) {
            int i = stepCount + 49;
            stepState = i % 128;
            int i1 = i % 2;
            part1 = string1.toCharArray();
        }
        // The clones leave the caller's arrays unchanged, because the next two lines write into
        // the key arrays and CipherMix.mix is handed them.
        part1 = part1.clone();
        part11 = part11.clone();
        part1[0] ^= param;
        part11[2] += (char) param2;
        int a = 0;
        int b = message.length;
        char[] messageResult = new char[b];
        // CipherMix.mix is called with both key arrays and the index before each character. The
        // output is as long as the message, and character a uses part1 at (a + 3) % 4, so index 1
        // uses part1[0].
        for (; a < b;) {
            CipherMix.mix(part1, part11, a);
            messageResult[a] = (char) (message[a] ^ part1[(a + 3) % 4] ^ keyMaskLong ^ keyMaskInt ^ keyMaskChar);
            a++;
        }
        return new String(messageResult);
    }

}
