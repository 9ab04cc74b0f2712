/*
 * Turns one named event into a full JSON record on the dispatcher's handler thread. It starts from
 * JsonMapper.copy of the caller's data, then adds the name, a sequence number and screen fields
 * taken from the optional extra object. Next it lets the dispatcher append clock, session and
 * touch fields, and finally posts the result to the main thread for the listener. In the shown
 * code, the dispatcher's count and sequence are changed only by these tasks, and those tasks run
 * one at a time on the handler thread.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventTask extends SafeRunnable {
    private EventDispatcher dispatcher;
    private String eventName;
    private JSONObject data;
    private JSONObject extra;
    private boolean flag;
    final EventDispatcher.EventListener listener;

    EventTask(EventDispatcher dispatcher, String eventName, JSONObject data, JSONObject extra,
              boolean flag, EventDispatcher.EventListener listener) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void safeRun() throws Exception {
        // Only one event name increases the count; the same name marks a session start in the
        // collectInfo call below.
        if (eventName.equals(decodeString("").intern())) {
            dispatcher.count++;
        }

        // Reads the value before incrementing, so this event carries the number it was given and
        // the next event gets one more.
        int localSequence = dispatcher.sequence;
        dispatcher.sequence++;
        JSONObject evt = JsonMapper.copy(data);
        evt.put(decodeString("").intern(), eventName);
        evt.put(decodeString("").intern(), localSequence);
        String localScreen = decodeString("").intern();

        // When extra is null, neither type name nor previous screen is written, and the screen
        // falls back to the default below.
        if (extra != null) {
            String typeName;
            // optString with no default returns an empty string when the key is missing, which is
            // then caught by the isEmpty check.
            localScreen = extra.optString(EventKeys.SCREEN_NAME);
            typeName = extra.optString(EventKeys.TYPE_NAME, null);
            // In org.json, putting a null value removes the key, so a missing type name or
            // previous screen leaves no field behind.
            evt.put(EventKeys.TYPE_NAME, typeName);
            String oldScreen = extra.optString(EventKeys.PREVIOUS_SCREEN, null);
            evt.put(EventKeys.PREVIOUS_SCREEN, oldScreen);
        }

        if (TextUtils.isEmpty(localScreen)) {
            localScreen = decodeString("").intern();
        }

        evt.put(EventKeys.SCREEN, localScreen);
        // Keeps any initial screen already present in the copied data and sets it only when
        // absent.
        if (!evt.has(EventKeys.INITIAL_SCREEN))
            evt.put(EventKeys.INITIAL_SCREEN, localScreen);
        // Passes true for includeDeviceInfo, so every named event gets touch metrics, unlike array
        // records.
        JSONObject instream = dispatcher.collectInfo(evt, flag, true,
                eventName.equals(decodeString("").intern()));
        TaskRunner.runOnMainThread(new EventResultTask(this, instream));
    }

    private static long keyValue = -1224577661646136258L;

    private static String decodeString(String input) {
        char[] string = input != null ? input.toCharArray() : null;
        char xor = string[0];
        char[] result = new char[string.length - 1];
        for (int i = 1; i < string.length; ++i) {
            result[i - 1] = (char) (string[i] ^ i * xor ^ keyValue);
        }
        return new String(result);
    }
}
