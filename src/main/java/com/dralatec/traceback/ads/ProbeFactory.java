/*
 * Picks the TrackerLoader by Prode.isEmbedded(): KnownSdkClasses when true, otherwise
 * SdkClassResolver, both given the same context and callback.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class ProbeFactory {
    public static TrackerLoader create(Context context, EventTracker3 callback) {
        if (Prode.isEmbedded()) {
            return new TrackerLoader.KnownSdkClasses(context, callback);
        }
        return new TrackerLoader.SdkClassResolver(context, callback);
    }
}
