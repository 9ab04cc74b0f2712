package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Receives what happened to an item that a tracker watches: the event, the item's key and its value.
 * Most of the SDK's implementations spell these eight callbacks in their own words and declare them in
 * this order (with three arguments in places one, three, five, six and seven), which is how their
 * spellings are joined. ViewEventListener and WebViewEventListener list theirs alphabetically;
 * AdsConnectorListener$2, which repeats the event name of each callback in one of ViewEventListener's
 * typed hooks, shows which of theirs is which.
 */
public interface ViewEventCallback<K, T> {

    /**
     * In the SDK's own calls the key is a web view and the value its owner or tracked item:
     * WebViewBridge passes the root view or activity, ViewTracker2 the tracked view.
     */
    void onInsert(JSONObject event, K key, T value);

    void onInsert(JSONObject event, K key, Object additionalData, T value);

    void onUpdate(JSONObject event, K key, T value);

    void onUpdate(JSONObject event, K key, Object additionalData, T value);

    void onDelete(JSONObject event, K key, T value);

    void onFind(JSONObject event, K key, T value);

    void onSave(JSONObject event, K key, T value);

    void onSave(JSONObject event, K key, Object additionalData, T value);
}
