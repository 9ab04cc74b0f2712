package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** A view of the SDK's settings: the settings JSON last given to it and the store it shares with the others. */
public abstract class SettingsBase {

    private JSONObject json = new JSONObject();
    private SettingsStore holder;

    public synchronized void setJson(JSONObject json) {
        // A null JSON becomes an empty object, so getJson never returns null and opt reads fall
        // back to their defaults.
        this.json = json != null ? json : new JSONObject();
    }

    public synchronized JSONObject getJson() {
        // Returns the held object itself, not a copy.
        return json;
    }

    public final synchronized void setHolder(SettingsStore holder) {
        this.holder = holder;
    }

    public final synchronized SettingsStore getHolder() {
        return holder;
    }
}
