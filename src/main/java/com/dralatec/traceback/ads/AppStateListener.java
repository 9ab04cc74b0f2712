package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/** A ForegroundListener that ignores every callback; subclasses override the ones they need. */
public abstract class AppStateListener implements ForegroundListener {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The two app-level callbacks are ignored as well, so a subclass that needs only activity
     * events overrides nothing else.
     */
    @Override
    public void onAppSentToBackground(Activity activity) {
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }
}
