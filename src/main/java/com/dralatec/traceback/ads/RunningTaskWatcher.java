package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** A TaskWatcher for older systems: the app is in front while the top running task shows one of its activities. */
public final class RunningTaskWatcher extends TaskWatcher {

    public RunningTaskWatcher(Context context, TaskWatchListener listener) {
        super(context, listener);
    }

    @Override
    protected boolean isInFront() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested. On newer Android versions this list may hold only the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // An empty list or a missing top activity counts as not in front.
        return !tasks.isEmpty() && tasks.get(0).topActivity != null
                && context.getPackageName().equals(tasks.get(0).topActivity.getPackageName());
    }
}
