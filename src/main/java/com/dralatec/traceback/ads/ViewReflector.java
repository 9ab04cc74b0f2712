package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The root views on screen: the window of the activity in front, when there is one. */
final class ViewReflector {

    private ViewReflector() {
    }

    static List<View> getActiveViews() {
        List<View> views = new ArrayList<View>();
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        // With no activity in front, or no window, the list is empty, never null.
        if (activity != null && activity.getWindow() != null) {
            views.add(activity.getWindow().getDecorView());
        }
        return views;
    }
}
