package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/**
 * An event handler registered with EventBroadcaster; it keeps the receiver made for it
 * so that it can be unregistered.
 */
public abstract class LocalEvent {

    /**
     * Null until setBroadcastReceiver is called. This receiver is the handle needed to unregister
     * the handler.
     */
    private BroadcastReceiver broadcastReceiver;

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    public abstract void onEvent(JSONObject eventData, Object[] arguments);
}
