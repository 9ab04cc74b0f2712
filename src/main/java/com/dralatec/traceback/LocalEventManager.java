package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.EventBroadcaster;

import org.json.JSONObject;

/** Posts an event inside the app to the handlers registered for its name. */
public final class LocalEventManager {

    private LocalEventManager() {
    }

    /**
     * Delivery goes through EventBroadcaster.sendEvent; only handlers registered under eventName
     * get eventData.
     */
    public static void post(Context context, String eventName, JSONObject eventData) {
        EventBroadcaster.sendEvent(context, eventName, eventData);
    }
}
