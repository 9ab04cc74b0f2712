package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * View tracker which compares the currently active views on each frame callback to figure out
 * when views enter and leave the display hierarchy, and notifies its listeners.
 */
public final class ViewTracker {

    private static ViewTracker instance;
    private List<View> visibleViews = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();

    private ViewTracker() {
    }

    /**
     * Retrieves an instance of this view tracker.
     *
     * @return singleton instance of the view tracker
     */
    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    /**
     * Adds a new listener to the view tracker.
     * <p>
     * Note that the listener is also notified of any views which are currently
     * visible on screen. This is achieved by posting a task to the main thread.
     * </p>
     *
     * @param listener listener to add
     */
    public void addListener(final ViewListener listener) {
        // the view observer remains registered until no listeners are left
        synchronized (this) {
            listeners.add(listener);
        }

        // add all views currently on screen to the listener
        ForegroundFrameScheduler.getInstance().addFrameListener(layoutObserver);
        TaskRunner.runOnMainThread(new SafeRunnable() {
            public void safeRun() {
                for (View view : visibleViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    /**
     * Removes a listener from the view tracker.
     *
     * @param listener listener to remove
     */
    public void removeListener(ViewListener listener) {
        synchronized(this) {
            listeners.remove(listener);
            if (listeners.size() == 0) {
                ForegroundFrameScheduler.getInstance().removeFrameListener(layoutObserver);
            }
        }
    }

    private List<View> previousViews = new ArrayList<>();

    private Action layoutObserver = new Action() {
        @Override
        public void execute() {
            List<View> views = ViewReflector.getActiveViews();

            // calculate difference between current views and visible views
            previousViews.clear();
            previousViews.addAll(visibleViews);

            // find new views
            for (int a = 0; a < views.size(); a++) {
                View view = views.get(a);

                // remove from previousViews list as we already know the view
                previousViews.remove(view);

                // not visible yet, so notify it is visible now
                if (!visibleViews.contains(view)) {
                    visibleViews.add(view);
                    dispatchShown(view);
                }
            }

            // remaining views is the result of removing the current views list from
            // the visible views list
            for (int a = 0; a < previousViews.size(); a++) {
                View view = previousViews.get(a);

                // view not visible anymore, remove it
                visibleViews.remove(view);

                dispatchHidden(view);
            }

            previousViews.clear();
        }
    };

    private synchronized void dispatchShown(View view) {
        for (ViewListener listener : listeners) {
            listener.onViewAdded(view);
        }
    }

    private synchronized void dispatchHidden(View view) {
        for (ViewListener listener : listeners) {
            listener.onViewRemoved(view);
        }
    }
}
