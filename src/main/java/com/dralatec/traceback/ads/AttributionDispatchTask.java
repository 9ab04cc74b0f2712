/*
 * Makes the first attempt to read the Adjust attribution for an AdjustAttributionFetcher. It
 * shares that fetcher's handler, retryTask and retryEnabled fields with the fetcher's retry task.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionDispatchTask extends SafeRunnable {
    private AttributionCallback callback;
    private AdjustAttributionFetcher fetcher;

    AttributionDispatchTask(AdjustAttributionFetcher adjustAttributionFetcher, AttributionCallback _callback) {
        this.fetcher = adjustAttributionFetcher;
        callback = _callback;
    }

    @Override
    public final void safeRun() {
        AdjustAttribution a = null;
        try {
            a = Adjust.getDefaultInstance().getAttribution();
            if (a != null) {
                // Report the attribution and adid. If there is no adid, we'll report null.
                if (a != null) {
                    TaskRunner.runOnMainThread(new AttributionReportTask(fetcher, callback, a));
                }
                // After a report no attempt schedules another, so clearing these ends the polling
                // for this fetcher.
                fetcher.handler = null;
                fetcher.retryTask = null;
                return;
            }
            synchronized (AdjustAttributionFetcher.class) {
                if (fetcher.retryEnabled) {
                    // Later attempts run through the fetcher's retryTask, not this task, so this
                    // one runs only once.
                    fetcher.handler.postDelayed(fetcher.retryTask, 5000);
                }
            }
        } catch (Throwable th) {
            // Failures while reading the attribution are ignored.
        }
    }
}
