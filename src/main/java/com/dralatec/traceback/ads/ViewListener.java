/*
 * Notified of added and removed views; TouchTracker registers one with ViewTracker.
 */
package com.dralatec.traceback.ads;

import android.view.View;

public interface ViewListener {
    void onViewAdded(View view);
    void onViewRemoved(View view);
}
