package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityMonitorTest
{
    @Test
    public void leavingTheAppReportsItInactiveHalfASecondLaterAndComingBackActive()
    {
        final List<String> calls = new ArrayList<String>();
        ActivityTracker tracker = ActivityTracker.getInstance();
        List<ForegroundListener> others = tracker.getListeners();
        ActivityMonitor monitor = new ActivityMonitor(new ActivityListener() {
            @Override public void onActivityInactive(Activity activity) { calls.add("inactive"); }
            @Override public void onActivityActive(Activity activity) { calls.add("active"); }
        });
        List<ForegroundListener> added = tracker.getListeners();
        added.removeAll(others);
        ForegroundListener callbacks = added.get(0);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        try {
            callbacks.onActivityPaused(activity);
            callbacks.onActivityStopped(activity);
            callbacks.onActivitySaveInstanceState(activity, new Bundle());
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            callbacks.onActivityResumed(activity);
            assertEquals(Arrays.asList("inactive", "active"), calls);
        } finally {
            monitor.stop();
        }
    }
}
