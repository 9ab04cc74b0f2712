/*
 * Judges whether the app is visible or in the foreground by counting activity lifecycle events in
 * static counters shared by all instances. An instance must be registered as activity lifecycle
 * callbacks for the static queries to see anything; until then every counter stays zero and both
 * queries return false.
 */
package com.selmelia.rh;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class LifeCycleHandler implements Application.ActivityLifecycleCallbacks
{

    private static final String TAG = "LifeCycleHandler";
    
    /**
     * The counters only ever grow, so comparing paired counts tells whether some activity sits
     * between the paired events. For example, two starts and one stop give 2 > 1, so the app
     * counts as visible.
     */
    private static int resumed = 0;
    private static int paused = 0;
    private static int started = 0;
    private static int stopped = 0;

    /// Application's lifecycle callbacks

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    public void onActivityStarted(Activity activity)
    {
        ++started;
        Log.d(TAG, "onActivityStarted: " + started);
    }

    public void onActivityResumed(Activity ignored)
    {
        ++resumed;
        Log.d(TAG, "onActivityResumed: " + resumed);
    }

    public void onActivityPaused(Activity ignored)
    {
        ++paused;
        Log.d(TAG, "onActivityPaused: " + paused);
    }

    public void onActivityStopped(Activity ignored)
    {
        ++stopped;
        Log.d(TAG, "onActivityStopped: " + stopped);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    public void onActivityDestroyed(Activity activity)
    {
    }

    /// Info whether application is visible

    public static boolean isApplicationVisible()
    {
        Log.d(TAG, "isApplicationVisible: " + (started > stopped));
        return started > stopped;
    }

    /// Info whether application is in the foreground

    public static boolean isApplicationInForeground()
    {
        Log.d(TAG, "isApplicationInForeground: " + (resumed > paused));
        // This is a narrower check than visibility: after three resumes and three pauses, 3 > 3 is
        // false, even while an activity is still started.
        return resumed > paused;
    }
}
