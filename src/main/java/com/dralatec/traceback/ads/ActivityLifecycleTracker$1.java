/*
 * Runnable that handles one resume of an activity for its ActivityLifecycleTracker. It forwards
 * onActivityResumed to the object returned by access$7500, then passes flags to the tracker's
 * accessors, and it may call onActivityVisible.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityLifecycleTracker$1 extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;

    ActivityLifecycleTracker$1(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        this.tracker = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        // Every step is skipped unless access$7400 accepts this tracker and activity.
        if (ActivityLifecycleTracker.access$7400(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7500(this.tracker).onActivityResumed(this.activity);
            ActivityLifecycleTracker.access$7300(this.tracker, false);
            ActivityLifecycleTracker.access$6500(this.tracker, true);
            // onActivityVisible runs only for an activity that is not finishing, and only when
            // access$7000 is false or access$6900 is true. For example, access$7000 true with
            // access$6900 false skips it.
            if ((!ActivityLifecycleTracker.access$7000(this.tracker) || ActivityLifecycleTracker.access$6900(this.tracker)) && !this.activity.isFinishing()) {
                ActivityLifecycleTracker activityLifecycleTracker = this.tracker;
                Activity activity = this.activity;
                activityLifecycleTracker.onActivityVisible(activity, ActivityLifecycleTracker.access$7600(activity));
            }
            // access$6800 gets false on every accepted run, whether or not onActivityVisible was
            // called.
            ActivityLifecycleTracker.access$6800(this.tracker, false);
        }
    }
}
