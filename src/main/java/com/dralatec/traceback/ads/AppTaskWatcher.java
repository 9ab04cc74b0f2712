package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

/** A TaskWatcher that asks how important the app's own process is to the system now. */
public final class AppTaskWatcher extends TaskWatcher {

    public AppTaskWatcher(Context context, TaskWatchListener listener) {
        super(context, listener);
    }

    @Override
    protected boolean isInFront() {
        // getMyMemoryState fills info with the state of this process.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Lower importance numbers rank higher, so this is true at IMPORTANCE_FOREGROUND or any
        // more important level.
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
