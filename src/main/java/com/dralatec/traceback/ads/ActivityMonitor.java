/*
 * Turns per-activity lifecycle callbacks from ActivityTracker into app-level inactive and active
 * events for one ActivityListener. A pause schedules a BackgroundCheck 500 ms later on the main
 * looper. A create, start or resume in that window cancels it, so moving from one activity to the
 * next is not reported. If the check does run, it sets inBackground and reports the paused
 * activity as inactive; the next resume clears the flag and reports that activity as active.
 * stop() cancels pending checks and unregisters.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ActivityMonitor {

    /**
     * Static, so it reaches the monitor only through owner; it writes owner.inBackground, which is
     * why that field is package-visible.
     */
    static final class BackgroundCheck extends SafeRunnable {
        private ActivityMonitor owner;
        private Activity activity;

        BackgroundCheck(ActivityMonitor owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public void safeRun() {
            owner.inBackground = true;
            if (owner.listener != null) owner.listener.onActivityInactive(activity);
        }
    }

    private Handler handler;

    /**
     * Registers with ActivityTracker at once, so events flow from construction until stop(); a
     * null listener leaves only the flag changing.
     */
    public ActivityMonitor(ActivityListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
        final ActivityMonitor owner = this;
        callbacks = new AppStateListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // A resume is reported only after a completed check, so the first resume after
                // construction stays silent.
                if (inBackground) {
                    inBackground = false;
                    ActivityListener listener = owner.listener;
                    if (listener != null) listener.onActivityActive(activity);
                }
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Every pause posts a fresh check; the removals in the other callbacks are what
                // keep a quick activity switch from firing onActivityInactive.
                handler.postDelayed(new BackgroundCheck(owner, activity), 500);
            }
        };
        ActivityTracker.getInstance().addListener(callbacks);
    }

    ActivityListener listener;
    private AppStateListener callbacks;
    boolean inBackground = false;

    public final void stop() {
        handler.removeCallbacksAndMessages(null);
        // Nulling callbacks makes a second stop() only clear the handler again.
        if (callbacks != null) {
            ActivityTracker.getInstance().removeListener(callbacks);
            callbacks = null;
        }
    }
}
