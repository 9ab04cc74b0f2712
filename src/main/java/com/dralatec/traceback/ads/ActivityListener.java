/*
 * Receives the app-inactive and app-active events that ActivityMonitor reports.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

public interface ActivityListener {

    void onActivityInactive(Activity activity);

    void onActivityActive(Activity activity);
}
