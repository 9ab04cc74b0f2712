package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * A registry entry for views. From its creation until the registry flushes it, the view tracker tells it
 * of the root views that come on screen and leave it: the web views under a root view go to its
 * listeners, each with the root view, as inserted, and as deleted when the root view leaves. Each event
 * carries the entry's description.
 */
final class ViewEntry implements ViewListener {

    /**
     * LinkedHashSet-free relay: every listener added here hears each event with the entry's
     * current description in place of the event.
     */
    private final ViewEventRelay listeners;
    /**
     * Weak keys, so the entry does not keep a root view alive.
     */
    private final Map<View, RootViewResolver> rootViews = new WeakHashMap<View, RootViewResolver>();

    ViewEntry(JSONObject description) {
        listeners = new ViewEventRelay(description);
        // The relay is built before the entry registers, so any event the tracker delivers finds
        // it in place.
        ViewTracker.getInstance().addListener(this);
    }

    final void update(JSONObject description) {
        listeners.setDescription(description);
    }

    final void addListener(WebViewEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onViewAdded(View view) {
        List<WebView> found = new ArrayList<WebView>();
        ViewFinder.collectInView(view, WebView.class, false, true, null, found);
        RootViewResolver webViews = new RootViewResolver();
        // The listeners go in first, so the web views handed over next are reported to them as
        // inserted.
        webViews.trackAll(listeners);
        webViews.trackAll(found);
        // Only the map is locked; the reports above and below run without the entry's lock held.
        synchronized (this) {
            rootViews.put(view, webViews);
        }
    }

    @Override
    public final void onViewRemoved(View view) {
        RootViewResolver webViews;
        synchronized (this) {
            webViews = rootViews.remove(view);
        }
        if (webViews != null) {
            // Released outside the lock, so listeners hear the deletes without the entry's lock
            // held.
            webViews.release();
        }
    }
}
