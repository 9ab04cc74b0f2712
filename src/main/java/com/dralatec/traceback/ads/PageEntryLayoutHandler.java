package com.dralatec.traceback.ads;

import android.view.View;

/** Is told that the layout of a view changed. */
interface PageEntryLayoutHandler {

    /**
     * Called with the root view whose layout changed; PageEntryUpdater scans it for web views.
     */
    void onLayoutChanged(View view);
}
