/*
 * Task for an activity's destruction. It forwards onActivityDestroyed through access$7500, then
 * calls the tracker's onActivityFinishing when access$7200 and access$7000 both return true and
 * the activity is finishing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityLifecycleTracker$7 extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ActivityLifecycleTracker$7(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        this.tracker = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        if (ActivityLifecycleTracker.access$7400(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7500(this.tracker).onActivityDestroyed(this.activity);
            // All three checks must hold. An activity destroyed while not finishing, such as one
            // being recreated, never reaches onActivityFinishing here.
            if (ActivityLifecycleTracker.access$7200(this.tracker) && ActivityLifecycleTracker.access$7000(this.tracker) && this.activity.isFinishing()) {
                this.tracker.onActivityFinishing(this.activity);
            }
        }
    }
}
