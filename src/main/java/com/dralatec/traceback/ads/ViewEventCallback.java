package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** Receives what happened to an item that a tracker watches: the event, the item's key and its value. */
public interface ViewEventCallback<K, T> {

    void onInsert(JSONObject event, K key, T value);

    void onInsert(JSONObject event, K key, Object additionalData, T value);

    void onUpdate(JSONObject event, K key, T value);

    void onUpdate(JSONObject event, K key, Object additionalData, T value);

    void onDelete(JSONObject event, K key, T value);

    void onFind(JSONObject event, K key, T value);

    void onSave(JSONObject event, K key, T value);

    void onSave(JSONObject event, K key, Object additionalData, T value);
}
