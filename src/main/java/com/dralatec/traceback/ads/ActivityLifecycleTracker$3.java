/*
 * Task for an activity's creation. When access$7400 accepts the tracker and activity, it forwards
 * onActivityCreated with the saved Bundle, calls access$6700 and gives access$6500 false. It then
 * restores a flag from the Bundle when there is one.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityLifecycleTracker$3 extends SafeRunnable {
    private ActivityLifecycleTracker tracker;
    private Activity activity;
    private Bundle savedState;

    ActivityLifecycleTracker$3(ActivityLifecycleTracker activityLifecycleTracker, Activity activity, Bundle bundle) {
        this.tracker = activityLifecycleTracker;
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() {
        if (ActivityLifecycleTracker.access$7400(this.tracker, this.activity)) {
            ActivityLifecycleTracker.access$7500(this.tracker).onActivityCreated(this.activity, this.savedState);
            ActivityLifecycleTracker.access$6700(this.tracker);
            ActivityLifecycleTracker.access$6500(this.tracker, false);
            // A null Bundle means the activity starts without saved state, so access$7100 gets
            // false instead.
            if (this.savedState != null) {
                ActivityLifecycleTracker.access$7100(this.tracker, this.savedState.getBoolean(ActivityLifecycleTracker.access$6600()));
                // If access$7000 now reports true, access$6500 is set back to true, which undoes
                // the false given above.
                if (ActivityLifecycleTracker.access$7000(this.tracker)) {
                    ActivityLifecycleTracker.access$6500(this.tracker, true);
                }
                ActivityLifecycleTracker.access$6800(this.tracker, true);
                // Returning here stops the restored value from being replaced by the false below.
                return;
            }
            ActivityLifecycleTracker.access$7100(this.tracker, false);
        }
    }
}
