package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;

public interface ForegroundListener extends Application.ActivityLifecycleCallbacks {
    /**
     * This function is fired whenever an app is sent to the background.
     * 
     * @param activity The current Activity
     */
    void onAppSentToBackground(Activity activity);

    /**
     * This function is fired whenever an app is returned to the foreground.
     * 
     * @param activity The current Activity
     */
    void onAppReturnedToForeground(Activity activity);
}
