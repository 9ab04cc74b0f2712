/*
 * Adapts the general ViewEventCallback interface to WebView pages. Each view argument is cast to
 * WebView and the last argument to Activity, then the call is forwarded to a page hook whose body
 * is empty by default. For three-argument calls, insert goes to onPageError, update to
 * onPageReady, delete to onPageClosed, find to onPageStarted and save to onPageFinished. For
 * four-argument calls, insert, update and save go to onPageClosed, onPageError and onPageFinished,
 * and the extra object is passed through uncast.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbacks implements ViewEventCallback {
    @Override
    public void onInsert(JSONObject jsonObject, Object view, Object activity) {
        // A view that is not a WebView, or an activity that is not an Activity, fails here with
        // ClassCastException before any hook runs; null arguments pass the casts.
        onPageError(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public void onInsert(JSONObject jsonObject, Object view, Object view1, Object activity) {
        onPageClosed(jsonObject, (WebView) view, view1, (Activity) activity);
    }

    @Override
    public void onUpdate(JSONObject jsonObject, Object view, Object activity) {
        onPageReady(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public void onUpdate(JSONObject jsonObject, Object view, Object view1, Object activity) {
        onPageError(jsonObject, (WebView) view, view1, (Activity) activity);
    }

    @Override
    public void onDelete(JSONObject jsonObject, Object view, Object activity) {
        onPageClosed(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public void onFind(JSONObject jsonObject, Object view, Object activity) {
        onPageStarted(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public void onSave(JSONObject jsonObject, Object view, Object activity) {
        onPageFinished(jsonObject, (WebView) view, (Activity) activity);
    }

    @Override
    public void onSave(JSONObject jsonObject, Object view, Object view1, Object activity) {
        onPageFinished(jsonObject, (WebView) view, view1, (Activity) activity);
    }

    public void onPageStarted(JSONObject jsonObject, WebView view, Activity activity) {
    }

    public void onPageFinished(JSONObject jsonObject, WebView view, Activity activity) {
    }

    public void onPageFinished(JSONObject jsonObject, WebView view, Object obj, Activity activity) {
    }

    public void onPageError(JSONObject jsonObject, WebView view, Activity activity) {
    }

    public void onPageError(JSONObject jsonObject, WebView view, Object obj, Activity activity) {
    }

    public void onPageReady(JSONObject jsonObject, WebView view, Activity activity) {
    }

    public void onPageClosed(JSONObject jsonObject, WebView view, Activity activity) {
    }

    public void onPageClosed(JSONObject jsonObject, WebView view, Object obj, Activity activity) {
    }
}
