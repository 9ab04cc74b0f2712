/*
 * Counterpart of ViewEventListener for web content. Each ViewEventCallback method casts its first
 * Object to WebView and its last to View, then calls one hook. The pairing differs from
 * ViewEventListener: here onFind maps to a touch, onDelete to a scroll and the four-argument
 * onSave to an update with data. So the same callback reaches differently named hooks in the two
 * classes.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Adapter that turns the untyped ViewEventCallback callbacks into WebView hooks, with the WebView first
 * and its View after; every hook is empty by default.
 */
public class WebViewEventListener implements ViewEventCallback {
    public void onWebViewAttached(JSONObject jSONObject, WebView webView, View view) {
    }

    public void onWebViewDetached(JSONObject jSONObject, WebView webView, View view) {
    }

    public void onWebViewDetachedWithData(JSONObject jSONObject, WebView webView, Object obj, View view) {
    }

    public void onWebViewScrolled(JSONObject jSONObject, WebView webView, View view) {
    }

    public void onWebViewTouched(JSONObject jSONObject, WebView webView, View view) {
    }

    public void onWebViewTouchedWithData(JSONObject jSONObject, WebView webView, Object obj, View view) {
    }

    public void onWebViewUpdated(JSONObject jSONObject, WebView webView, View view) {
    }

    public void onWebViewUpdatedWithData(JSONObject jSONObject, WebView webView, Object obj, View view) {
    }

    /**
     * Throws ClassCastException before any hook runs if the first argument is not a WebView or the
     * last is not a View.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onSave(JSONObject jSONObject, Object obj, Object obj2) {
        onWebViewAttached(jSONObject, (WebView) obj, (View) obj2);
    }

    /**
     * There is no attach hook that takes data, so the four-argument onSave goes to the
     * update-with-data hook.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onSave(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onWebViewUpdatedWithData(jSONObject, (WebView) obj, obj2, (View) obj3);
    }

    /**
     * The three-argument onInsert reports a detach, as it does in ViewEventListener.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onInsert(JSONObject jSONObject, Object obj, Object obj2) {
        onWebViewDetached(jSONObject, (WebView) obj, (View) obj2);
    }

    /**
     * The middle argument is passed on uncast as extra data.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onUpdate(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onWebViewDetachedWithData(jSONObject, (WebView) obj, obj2, (View) obj3);
    }

    /**
     * onFind goes to a touch here but to a scroll in ViewEventListener.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onFind(JSONObject jSONObject, Object obj, Object obj2) {
        onWebViewTouched(jSONObject, (WebView) obj, (View) obj2);
    }

    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onUpdate(JSONObject jSONObject, Object obj, Object obj2) {
        onWebViewUpdated(jSONObject, (WebView) obj, (View) obj2);
    }

    /**
     * The four-argument onInsert reports a touch with data.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onInsert(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onWebViewTouchedWithData(jSONObject, (WebView) obj, obj2, (View) obj3);
    }

    /**
     * onDelete goes to a scroll here but to an update in ViewEventListener.
     */
    @Override // com.dralatec.traceback.ads.ViewEventCallback
    public void onDelete(JSONObject jSONObject, Object obj, Object obj2) {
        onWebViewScrolled(jSONObject, (WebView) obj, (View) obj2);
    }
}
