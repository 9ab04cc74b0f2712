package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * A registry entry for a page: the web views on screen, looked for whenever the layout of a root view
 * changes. The events of the web views that its visibility rule accepts (all of them when it has none) go
 * to its listeners, each with the activity that the web view shows in and the entry's description as the
 * event. flush ends the watching and reports the web views deleted.
 */
final class PageEntry {

    private final ViewEventRelay listeners;
    /**
     * Null accepts every web view. It is replaced by update and read under the entry's lock.
     */
    private PageListenerImpl visibility;
    private final WebViewResolver webViews = new WebViewResolver();
    private final PageEntryUpdater updater = new PageEntryUpdater(this);
    private final View.OnLayoutChangeListener layoutListener = new PageEntryLayoutListener(updater);
    /**
     * Weak keys, so a root view that goes away without onViewRemoved is not kept alive by this
     * set.
     */
    private final Set<View> rootViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private final ViewListener rootViewListener = new ViewListener() {
        @Override
        public void onViewAdded(View view) {
            // Only the set changes under the lock; the listener and layout calls run outside it.
            synchronized (PageEntry.this) {
                rootViews.add(view);
            }
            view.addOnLayoutChangeListener(layoutListener);
            // A view added after its first layout is scanned at once instead of waiting for its
            // next layout change.
            updater.onLayoutChanged(view);
        }

        @Override
        public void onViewRemoved(View view) {
            synchronized (PageEntry.this) {
                rootViews.remove(view);
            }
            view.removeOnLayoutChangeListener(layoutListener);
        }
    };

    PageEntry(JSONObject description, PageListenerImpl visibility) {
        listeners = new ViewEventRelay(description);
        this.visibility = visibility;
        webViews.trackAll(new PageEntryCallback(this));
        // From here on, ViewTracker reports root views being added and removed to
        // rootViewListener.
        ViewTracker.getInstance().addListener(rootViewListener);
    }

    /**
     * Synchronized like accepts, so each event sees either the old rule or the new one.
     */
    final synchronized void update(JSONObject description, PageListenerImpl visibility) {
        listeners.setDescription(description);
        this.visibility = visibility;
    }

    final void addListener(ViewEventListener listener) {
        listeners.add(listener);
    }

    final void flush() {
        // Unregistered first, so root views reported later are not added back to the set.
        ViewTracker.getInstance().removeListener(rootViewListener);
        List<View> watched;
        synchronized (this) {
            // The views are copied and the set is cleared under the lock; their layout listeners
            // are removed afterwards, outside it.
            watched = new ArrayList<View>(rootViews);
            rootViews.clear();
        }
        for (View view : watched) {
            view.removeOnLayoutChangeListener(layoutListener);
        }
        webViews.release();
    }

    final void trackWebViews(List<WebView> found) {
        webViews.trackAll(found);
    }

    private synchronized boolean accepts(WebView webView) {
        return visibility == null || visibility.isVisible(webView);
    }

    /**
     * A page start goes to the listeners as an insert; the event is dropped when the visibility
     * rule rejects the web view.
     */
    final void onPageStarted(JSONObject info, WebView webView, Activity activity) {
        if (accepts(webView)) {
            listeners.onInsert(info, webView, activity);
        }
    }

    /**
     * Same as above, with data also passed to the listeners.
     */
    final void onPageStarted(JSONObject info, WebView webView, Object data, Activity activity) {
        if (accepts(webView)) {
            listeners.onInsert(info, webView, data, activity);
        }
    }

    /**
     * A finished page goes out as an update.
     */
    final void onPageFinished(JSONObject info, WebView webView, Activity activity) {
        if (accepts(webView)) {
            listeners.onUpdate(info, webView, activity);
        }
    }

    final void onPageFinished(JSONObject info, WebView webView, Object data, Activity activity) {
        if (accepts(webView)) {
            listeners.onUpdate(info, webView, data, activity);
        }
    }

    /**
     * A page error goes out as a delete.
     */
    final void onPageError(JSONObject info, WebView webView, Activity activity) {
        if (accepts(webView)) {
            listeners.onDelete(info, webView, activity);
        }
    }

    /**
     * A ready page goes out as a find.
     */
    final void onPageReady(JSONObject info, WebView webView, Activity activity) {
        if (accepts(webView)) {
            listeners.onFind(info, webView, activity);
        }
    }

    /**
     * A closed page goes out as a save.
     */
    final void onPageClosed(JSONObject info, WebView webView, Activity activity) {
        if (accepts(webView)) {
            listeners.onSave(info, webView, activity);
        }
    }

    final void onPageClosed(JSONObject info, WebView webView, Object data, Activity activity) {
        if (accepts(webView)) {
            listeners.onSave(info, webView, data, activity);
        }
    }
}
