package com.dralatec.traceback.ads;

/** Told by a TaskWatcher when the app's task leaves the front and when it comes back. */
public interface TaskWatchListener {

    /**
     * Sent from TaskWatcher.stop(), on the caller's thread, and only after onBackground was sent.
     */
    void onForeground();

    /**
     * Sent on the main thread from the periodic check.
     */
    void onBackground();
}
