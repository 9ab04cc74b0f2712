package com.dralatec.traceback.ads;

import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

import org.json.JSONObject;

/** Has the tracker take the web views of a tracked view on the main thread, as recordView does at once. */
final class ViewTrackerTask<T> extends SafeRunnable {
    private ViewTracker2<T> tracker;
    private T view;
    private List<WebView> webViews;
    private JSONObject info;

    ViewTrackerTask(ViewTracker2<T> tracker, T view, List<WebView> webViews, JSONObject info) {
        this.tracker = tracker;
        this.view = view;
        this.webViews = webViews;
        this.info = info;
    }

    @Override
    public void safeRun() {
        tracker.applyWebViews(view, webViews);
        // The list must hold at least one web view, since get(0) throws on an empty one; info is
        // passed on as the event.
        tracker.onFind(info, webViews.get(0), view);
    }
}
