package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Receives each event that EventTracker3 has completed. */
public interface EventReceivedListener {

    /**
     * event is the completed form, after EventDispatcher has added its fields.
     */
    void onEventReceived(JSONObject event);
}
