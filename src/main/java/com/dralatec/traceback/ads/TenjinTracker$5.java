/*
 * Runs on its own thread, started by requestFields, to fetch attribution fields over HTTP. It
 * appends the query that buildQuery makes from the SDK's parameter map to a base string from
 * decodeString. On a 2xx response it parses the body as JSON and passes the string map to
 * reportFields. A null or non-2xx response ends the run with no report and no retry.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

import org.json.JSONObject;

final class TenjinTracker$5 extends SafeRunnable {
    private Map map;
    private String prefValue;
    private TenjinTracker tracker;
    private AttributionCallback callback;
    private static int stateStep = 0;
    private static int stateIndex = 1;
    private static int offset = 100;

    TenjinTracker$5(TenjinTracker tracker, Map map, AttributionCallback callback, String prefValue) {
        super();
        this.tracker = tracker;
        this.map = map;
        this.callback = callback;
        this.prefValue = prefValue;
    }

    @Override
    public final void safeRun() throws Exception {
        HttpResponse response = HttpClient.get(new StringBuilder()
                .append(decodeString(192, false, "", 32, 11).intern())
                .append(TenjinTracker.buildQuery(this.map)).toString());
        // Only codes from 200 to 299 inclusive count as success.
        if (response != null && response.getOrigin().getCode() >= 200 && response.getOrigin().getCode() <= 299) {
            JSONObject json = new JSONObject(response.getData());
            // reportFields takes over from here and finishes by posting the callback to the main
            // thread.
            TenjinTracker.reportFields(this.tracker, JsonMapper.toStringMap(json), this.callback, this.prefValue);
            stateStep = (stateIndex + 73) % 128;
        }
        int next = stateStep + 111;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((TenjinTracker$5) null).hashCode();
        }
    }

    // Shifts the characters, rotates them and optionally reverses the result.
    private static String decodeString(int shift, boolean reverse, String data, int length, int rotation) {
        char[] source = null;
        stateStep = (stateIndex + 17) % 128;
        if (data != null) {
            source = data.toCharArray();
            stateStep = (stateIndex + 117) % 128;
        }

        char[] shifted = new char[length];
        // Each character becomes source + shift - offset. With shift 192 and offset 100, every
        // character moves up by a net 92.
        for (int index = 0; index < length; ++index) {
            shifted[index] = (char) (source[index] + shift);
            shifted[index] -= offset;
        }

        // This rotates left by rotation places. With length 32 and rotation 11, indices 11..31
        // move to 0..20 and indices 0..10 move to 21..31.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, shifted, split, rotation);
            System.arraycopy(copy, rotation, shifted, 0, split);
        }

        char[] output;
        // safeRun passes false here, so its output is the rotated array itself.
        if (reverse) {
            stateStep = (stateIndex + 119) % 128;
            output = new char[length];
            for (int index = 0; index < length; ++index) {
                stateStep = (stateIndex + 115) % 128;
                output[index] = shifted[length - index - 1];
            }
        } else {
            output = shifted;
        }

        return new String(output);
    }
}
