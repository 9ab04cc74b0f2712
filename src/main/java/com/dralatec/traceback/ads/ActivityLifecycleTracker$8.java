/*
 * Task that forwards onActivityPaused for its activity to the object from access$7500, gated by
 * access$7400 on the tracker and activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityLifecycleTracker$8 extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ActivityLifecycleTracker$8(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        this.tracker = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // When access$7400 returns false, nothing is forwarded and the run does nothing.
        if (ActivityLifecycleTracker.access$7400(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7500(this.tracker).onActivityPaused(this.activity);
        }
    }
}
