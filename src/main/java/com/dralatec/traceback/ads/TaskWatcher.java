package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches, while an activity of the app is paused, whether the app is still in front: checks once a
 * second on the main thread and tells the listener once when the app has gone to the background.
 * Stopping the watch after that tells it the app is back.
 */
public abstract class TaskWatcher {

    static final long CHECK_INTERVAL_MS = 1000;

    protected final Context context;
    private final TaskWatchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running = false;
    private boolean inBackground = false;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            onCheck();
        }
    };

    protected TaskWatcher(Context context, TaskWatchListener listener) {
        // The application context is kept, so a watcher does not hold on to the activity that made
        // it.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Whether the app is in front of the user now. */
    protected abstract boolean isInFront();

    public final void start() {
        synchronized (this) {
            // Checked and set under the lock, so two starts post only one check.
            if (running) {
                return;
            }
            running = true;
        }
        handler.postDelayed(check, CHECK_INTERVAL_MS);
    }

    public final void stop() {
        boolean wasInBackground;
        synchronized (this) {
            // Clearing running makes any check still queued or running stop rescheduling when it
            // next runs.
            running = false;
            wasInBackground = inBackground;
            inBackground = false;
        }
        handler.removeCallbacks(check);
        // onForeground is sent only when onBackground was sent since the last stop.
        if (wasInBackground) {
            listener.onForeground();
        }
    }

    private void onCheck() {
        boolean wentToBackground = false;
        synchronized (this) {
            if (!running) {
                return;
            }
            // Background is reported only once; the flag stays set until stop() clears it.
            if (!inBackground && !isInFront()) {
                inBackground = true;
                wentToBackground = true;
            }
        }
        if (wentToBackground) {
            listener.onBackground();
        }
        // Checks continue every second even after going to the background, until stop.
        handler.postDelayed(check, CHECK_INTERVAL_MS);
    }
}
