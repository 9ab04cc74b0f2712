package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Looks for the web views of a tracked view again whenever its layout changes. Once it finds some, it
 * stops listening and the tracker takes them, as recordView does.
 */
final class ViewTrackerLayoutListener<T> implements View.OnLayoutChangeListener {
    private ViewTracker2<T> tracker;
    private T view;

    ViewTrackerLayoutListener(ViewTracker2<T> tracker, T view) {
        this.tracker = tracker;
        this.view = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        List<WebView> webViews = new ArrayList<WebView>();
        tracker.findWebViews(view, webViews);
        // No web views yet: keep listening, and look again on the next layout change.
        if (webViews.isEmpty()) {
            return;
        }
        // Removed first, so the web views are taken only once, on the first layout that finds any.
        v.removeOnLayoutChangeListener(this);
        tracker.applyWebViews(view, webViews);
        // The first web view stands as the key, with a new empty JSON object as the event.
        tracker.onFind(new JSONObject(), webViews.get(0), view);
    }
}
