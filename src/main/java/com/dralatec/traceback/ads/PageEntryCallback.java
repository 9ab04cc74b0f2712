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
    public final void onPageStarted(JSONObject info, Object object, Object object2) {
        pageEntry.onPageStarted(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onPageStarted(JSONObject info, Object object, Object object2, Object object3) {
        pageEntry.onPageStarted(info, (WebView) object, object2, (Activity) object3);
    }

    @Override
    public final void onPageFinished(JSONObject info, Object object, Object object2) {
        pageEntry.onPageFinished(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onPageFinished(JSONObject info, Object object, Object object2, Object object3) {
        pageEntry.onPageFinished(info, (WebView) object, object2, (Activity) object3);
    }

    @Override
    public final void onPageError(JSONObject info, Object object, Object object2) {
        pageEntry.onPageError(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onPageReady(JSONObject info, Object object, Object object2) {
        pageEntry.onPageReady(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onPageClosed(JSONObject info, Object object, Object object2) {
        pageEntry.onPageClosed(info, (WebView) object, (Activity) object2);
    }

    @Override
    public final void onPageClosed(JSONObject info, Object object, Object object2, Object object3) {
        pageEntry.onPageClosed(info, (WebView) object, object2, (Activity) object3);
    }
}
