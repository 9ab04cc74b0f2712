package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * The listeners of a registry entry: each event goes to every one of them, with the entry's description
 * as the event, so that each listener can tell which entry it hears from.
 */
final class ViewEventRelay implements ViewEventCallback {

    /**
     * Insertion order and no duplicates: each listener hears an event once, in the order it was
     * added.
     */
    private final Set<ViewEventCallback> listeners = new LinkedHashSet<ViewEventCallback>();
    private JSONObject description;

    ViewEventRelay(JSONObject description) {
        this.description = description;
    }

    /**
     * Synchronized so a description set on one thread is seen by dispatches on another.
     */
    final synchronized void setDescription(JSONObject description) {
        this.description = description;
    }

    /** Adds a listener; adding one twice, or null, changes nothing. */
    final synchronized void add(ViewEventCallback listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * A copy, so listeners are called without the lock held, and one added during a dispatch only
     * hears later events.
     */
    private synchronized List<ViewEventCallback> getListeners() {
        return new ArrayList<ViewEventCallback>(listeners);
    }

    private synchronized JSONObject getDescription() {
        return description;
    }

    /**
     * The incoming event is dropped for the description. It is read again for each listener, so a
     * description changed mid-dispatch reaches the remaining listeners.
     */
    @Override
    public final void onInsert(JSONObject event, Object key, Object value) {
        for (ViewEventCallback listener : getListeners()) {
            listener.onInsert(getDescription(), key, value);
        }
    }

    @Override
    public final void onInsert(JSONObject event, Object key, Object additionalData, Object value) {
        for (ViewEventCallback listener : getListeners()) {
            listener.onInsert(getDescription(), key, additionalData, value);
        }
    }

    @Override
    public final void onUpdate(JSONObject event, Object key, Object value) {
        for (ViewEventCallback listener : getListeners()) {
            listener.onUpdate(getDescription(), key, value);
        }
    }

    @Override
    public final void onUpdate(JSONObject event, Object key, Object additionalData, Object value) {
        for (ViewEventCallback listener : getListeners()) {
            listener.onUpdate(getDescription(), key, additionalData, value);
        }
    }

    @Override
    public final void onDelete(JSONObject event, Object key, Object value) {
        for (ViewEventCallback listener : getListeners()) {
            listener.onDelete(getDescription(), key, value);
        }
    }

    @Override
    public final void onFind(JSONObject event, Object key, Object value) {
        for (ViewEventCallback listener : getListeners()) {
            listener.onFind(getDescription(), key, value);
        }
    }

    @Override
    public final void onSave(JSONObject event, Object key, Object value) {
        for (ViewEventCallback listener : getListeners()) {
            listener.onSave(getDescription(), key, value);
        }
    }

    @Override
    public final void onSave(JSONObject event, Object key, Object additionalData, Object value) {
        for (ViewEventCallback listener : getListeners()) {
            listener.onSave(getDescription(), key, additionalData, value);
        }
    }
}
