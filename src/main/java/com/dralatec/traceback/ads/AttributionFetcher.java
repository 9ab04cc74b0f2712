package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The loader that TrackerLoader adds when Singular's SDK is in the app. The tree names no member of
 * that SDK to read attribution from, so it reports none.
 */
public final class AttributionFetcher implements AttributionLoader {

    /**
     * Never calls the callback, so a caller waiting for a report from here gets none.
     */
    @Override
    public void load(Context context, AttributionCallback callback) {
    }
}
