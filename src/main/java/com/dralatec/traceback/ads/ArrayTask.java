/*
 * Builds one JSON record around a caller's JSONArray on the dispatcher's background handler
 * thread. It asks the dispatcher for the common fields, stores the array under a fixed key, then
 * posts the result to the main thread, where ArrayResultTask passes it to the listener held here.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ArrayTask extends SafeRunnable {
    private EventDispatcher dispatcher;
    private boolean flag;
    private JSONArray array;
    /**
     * Package-private so ArrayResultTask can reach the listener after this task has finished.
     */
    final EventDispatcher.EventListener listener;

    ArrayTask(EventDispatcher dispatcher, boolean flag, JSONArray array,
              EventDispatcher.EventListener listener) {
        this.dispatcher = dispatcher;
        this.flag = flag;
        this.array = array;
        this.listener = listener;
    }

    @Override
    public final void safeRun() throws Exception {
        // Passes null in place of an event object and false for includeDeviceInfo, so
        // EventDispatcher.collectInfo attaches no touch metrics to array records.
        JSONObject json = dispatcher.collectInfo(null, flag, false, false);
        try {
            json.put(decodeString('\ud377', 0, 6).intern(), array);
        } catch (JSONException error) {
            // A failed put is only logged, and the record is still delivered without the array.
            LogUtils.LogError(decodeString('\0', 6, 30).intern(),
                    decodeString('\ubbaf', 36, 24).intern(), error);
        }
        // The listener is always called on the main thread, never on the handler thread that built
        // the record.
        TaskRunner.runOnMainThread(new ArrayResultTask(this, json));
    }

    private static char[] keyChars = {};
    private static long keyValue = -7019522967676109013L;

    private static String decodeString(char c, int i, int n) {
        char[] chars = new char[n];
        for (int idx = 0; idx < n; idx++) {
            chars[idx] = (char) (keyChars[i + idx] ^ idx * keyValue ^ c);
        }
        return new String(chars);
    }
}
