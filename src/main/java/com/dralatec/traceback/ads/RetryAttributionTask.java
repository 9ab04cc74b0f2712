/*
 * Runs one retry round that works the same way as StartAttributionTask. It queues another hook
 * attempt, reports the current attribution at once, and schedules the next round for five seconds
 * later.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class RetryAttributionTask extends SafeRunnable {
    private AttributionManager manager;
    private AttributionCallback observer;

    RetryAttributionTask(AttributionManager attributionManager, AttributionCallback attributionCallback) {
        super();
        this.manager = attributionManager;
        this.observer = attributionCallback;
    }

    @Override
    public final void safeRun() {
        try {
            // The Handler uses this thread's looper, so the hook attempt runs only after this
            // method returns.
            new Handler().post(new FetchAttributionTask(manager, observer));
            manager.reportAttribution(observer);
            synchronized (AttributionManager.class) {
                manager.retryCount++;
                // retryCount is shared per manager. The rounds run at counts 1 through 5: the
                // start round plus four retries.
                if (manager.retryEnabled && manager.retryCount < 5) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RetryAttributionTask(manager, observer), 5000L);
                }
            }
        } catch (Throwable th) {
            synchronized (AttributionManager.class) {
                // After a failure no further rounds are scheduled on this manager.
                manager.retryEnabled = false;
            }
        }
    }
}
