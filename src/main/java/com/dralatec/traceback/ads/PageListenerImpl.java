package com.dralatec.traceback.ads;

import android.view.View;

/** Tells whether a view of a tracked page counts as visible. */
public interface PageListenerImpl {

    /**
     * Returning false drops the page events of that view before they reach the entry's listeners.
     */
    boolean isVisible(View view);
}
