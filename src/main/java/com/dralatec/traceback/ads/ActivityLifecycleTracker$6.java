/*
 * Task for saving an activity's state. When access$7400 accepts the tracker and activity, it
 * forwards onActivitySaveInstanceState and writes the access$7000 value into the Bundle under the
 * key from access$6600. It then passes true to access$7300.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityLifecycleTracker$6 extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;
    private Bundle savedState;

    ActivityLifecycleTracker$6(ActivityLifecycleTracker activityLifecycleTracker, Activity activity, Bundle bundle) {
        this.tracker = activityLifecycleTracker;
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        if (ActivityLifecycleTracker.access$7400(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7500(this.tracker).onActivitySaveInstanceState(this.activity, this.savedState);
            // ActivityLifecycleTracker$3 reads the same key on creation, so the value comes back
            // after the activity is recreated. A null Bundle skips the write.
            if (this.savedState != null) {
                this.savedState.putBoolean(ActivityLifecycleTracker.access$6600(), ActivityLifecycleTracker.access$7000(this.tracker));
            }
            // access$7300 gets true even when no Bundle was given.
            ActivityLifecycleTracker.access$7300(this.tracker, true);
        }
    }
}
