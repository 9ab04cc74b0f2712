/*
 * Adapts a generic ViewEventCallback to one PageEntry: insert goes to onPageStarted, update to
 * onPageFinished, delete to onPageError, find to onPageReady and save to onPageClosed. The
 * three-argument forms cast the second argument to WebView and the third to Activity. The
 * four-argument forms pass the third argument through uncast and cast the fourth to Activity, so a
 * caller passing other types gets a ClassCastException.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

final class PageEntryCallback implements ViewEventCallback {
    private PageEntry pageEntry;

    PageEntryCallback(PageEntry pageEntry) {
        this.pageEntry = pageEntry;
    }

    @Override
    public final void onInsert(JSONObject info, Object object, Object object2) {
        pageEntry.onPageStarted(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onInsert(JSONObject info, Object object, Object object2, Object object3) {
        pageEntry.onPageStarted(info, (WebView) object, object2, (Activity) object3);
    }

    @Override
    public final void onUpdate(JSONObject info, Object object, Object object2) {
        pageEntry.onPageFinished(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onUpdate(JSONObject info, Object object, Object object2, Object object3) {
        pageEntry.onPageFinished(info, (WebView) object, object2, (Activity) object3);
    }

    @Override
    public final void onDelete(JSONObject info, Object object, Object object2) {
        pageEntry.onPageError(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onFind(JSONObject info, Object object, Object object2) {
        pageEntry.onPageReady(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onSave(JSONObject info, Object object, Object object2) {
        pageEntry.onPageClosed(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onSave(JSONObject info, Object object, Object object2, Object object3) {
        pageEntry.onPageClosed(info, (WebView) object, object2, (Activity) object3);
    }
}
