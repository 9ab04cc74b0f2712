package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * A registry entry for activity events. From its creation until the registry flushes it, it listens to
 * the app's activities: their lifecycle goes to its state listeners, and while an activity is resumed its
 * web views go to its callbacks, each with the activity, as inserted, and as deleted when the activity
 * pauses. Each event carries the entry's description.
 */
final class EventEntry extends AppStateListener {

    private final ViewEventRelay callbacks;
    /**
     * LinkedHashSet drops duplicates and keeps insertion order, so listeners are called in the
     * order they were first added.
     */
    private final Set<AppStateListener> stateListeners = new LinkedHashSet<AppStateListener>();
    private final WebViewResolver webViews = new WebViewResolver();

    EventEntry(JSONObject description) {
        callbacks = new ViewEventRelay(description);
        webViews.trackAll(callbacks);
        // Registers in the constructor, so events may arrive before the creator has added
        // callbacks or listeners.
        ActivityTracker.getInstance().addListener(this);
    }

    final void update(JSONObject description) {
        // Events after this carry the new description.
        callbacks.setDescription(description);
    }

    final void addCallback(WebViewCallbacks callback) {
        callbacks.add(callback);
    }

    /** Adds a state listener; adding one twice, or null, changes nothing. */
    final synchronized void addStateListener(AppStateListener listener) {
        if (listener != null) {
            stateListeners.add(listener);
        }
    }

    private synchronized List<AppStateListener> getStateListeners() {
        // Events run on a copy taken under the lock, so a listener may add others without
        // ConcurrentModificationException; those are called from the next event on.
        return new ArrayList<AppStateListener>(stateListeners);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (AppStateListener listener : getStateListeners()) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        for (AppStateListener listener : getStateListeners()) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        for (AppStateListener listener : getStateListeners()) {
            listener.onActivityResumed(activity);
        }
        List<WebView> found = new ArrayList<WebView>();
        ViewFinder.collectViews(activity, WebView.class, true, null, found);
        webViews.trackAll(found);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (AppStateListener listener : getStateListeners()) {
            listener.onActivityPaused(activity);
        }
        // Released after the listeners run, so their onActivityPaused sees the web views still
        // tracked.
        webViews.release();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        for (AppStateListener listener : getStateListeners()) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (AppStateListener listener : getStateListeners()) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        for (AppStateListener listener : getStateListeners()) {
            listener.onActivityDestroyed(activity);
        }
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        for (AppStateListener listener : getStateListeners()) {
            listener.onAppSentToBackground(activity);
        }
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        for (AppStateListener listener : getStateListeners()) {
            listener.onAppReturnedToForeground(activity);
        }
    }
}
