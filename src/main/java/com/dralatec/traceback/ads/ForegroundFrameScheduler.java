/*
 * Runs every registered Action once per frame in a loop on the main thread, and only while that
 * loop is scheduled and at least one Action exists. getInstance returns one shared scheduler.
 * startMonitoring hooks ActivityTracker so that going to the background clears the scheduled flag
 * and returning to the foreground restarts the loop. Changes to the listener set are posted to the
 * main Handler and made under this object's monitor, which FrameLoop also holds while it iterates
 * frameListeners.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * Handle on-frame operation only during foreground.
 */
public final class ForegroundFrameScheduler {
    private static ForegroundFrameScheduler instance = null;


    private AppStateListener listener;

    /**
     * True while a FrameLoop pass is pending. FrameLoop stops reposting itself once this is false,
     * so clearing it is how the loop ends.
     */
    boolean scheduled;
    /**
     * Created by FrameLoop so that one callback object is reused every frame, and set back to null
     * when the loop ends.
     */
    Choreographer.FrameCallback frameCallback;
    Handler handler;
    Set<Action> frameListeners;

    private ForegroundFrameScheduler() {
        this.frameListeners = new HashSet<Action>();
        this.handler = new Handler(Looper.getMainLooper());
    }



    public static synchronized ForegroundFrameScheduler getInstance() {
        if (instance == null) {
            instance = new ForegroundFrameScheduler();
        }
        return instance;
    }

    /**
     * Only the first call creates and registers the listener and starts the loop; later calls do
     * nothing.
     */
    public final synchronized void startMonitoring() {
        if (listener == null) {
            listener = new AppStateListener() {
                @Override
                public void onAppSentToBackground(Activity activity) {
                    onFrameStopped();
                }

                @Override
                public void onAppReturnedToForeground(Activity activity) {
                    scheduleFrame();
                }
            };

            ActivityTracker.getInstance().addListener(listener);

            scheduleFrame();
        }
    }

    /**
     * The add is posted so the set changes on the main thread, and scheduleFrame then starts the
     * loop if none is running.
     */
    public final void addFrameListener(final Action action) {
        final ForegroundFrameScheduler scheduler = this;
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (scheduler) {
                    frameListeners.add(action);

                    scheduleFrame();
                }
            }
        });
    }

    /**
     * Removing the last Action does not end the loop; FrameLoop keeps passing over an empty set
     * until scheduled is cleared.
     */
    public final void removeFrameListener(final Action action) {
        final ForegroundFrameScheduler scheduler = this;
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (scheduler) {
                    frameListeners.remove(action);
                }
            }
        });
    }


    /**
     * Prevents two loops running at once: a FrameLoop is posted only when none is scheduled and
     * the set is non-empty, so adding a second Action while the loop runs posts nothing.
     */
    private synchronized void scheduleFrame() {
        if (!scheduled && !frameListeners.isEmpty()) {
            scheduled = true;

            handler.post(new FrameLoop(this));
        }
    }

    /**
     * This only clears the flag. The running FrameLoop notices on its next pass, drops
     * frameCallback and stops reposting.
     */
    private synchronized void onFrameStopped() {
        scheduled = false;
    }

}
