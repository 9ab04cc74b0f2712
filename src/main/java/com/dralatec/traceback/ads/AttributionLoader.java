package com.dralatec.traceback.ads;

import android.content.Context;

/** Reads the attribution data of one attribution SDK in the app and reports it. */
public interface AttributionLoader {

    /**
     * A loader may return without calling callback at all, as AttributionFetcher does.
     */
    void load(Context context, AttributionCallback callback);
}
