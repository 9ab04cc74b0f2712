/*
 * Task for an activity's stop. It forwards onActivityStopped through access$7500 and calls
 * onActivityFinishing when access$7200 is true, access$6400 is false and the activity is
 * finishing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityLifecycleTracker$9 extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ActivityLifecycleTracker$9(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        this.tracker = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        if (ActivityLifecycleTracker.access$7400(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7500(this.tracker).onActivityStopped(this.activity);
            // This check differs from the destroy task, which needs access$7000 true, so the stop
            // and destroy tasks reach onActivityFinishing under different conditions.
            if (ActivityLifecycleTracker.access$7200(this.tracker) && !ActivityLifecycleTracker.access$6400(this.tracker) && this.activity.isFinishing()) {
                this.tracker.onActivityFinishing(this.activity);
            }
        }
    }
}
