/*
 * Pools strings so that equal strings share the first instance seen. Entries are never removed,
 * and null maps to null.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class StringCodec {
    private static Map<String, String> pool = new HashMap<String, String>();

    public static String intern(final String s) {
        final String pooled = StringCodec.pool.get(s);
        if (pooled == null) {
            StringCodec.pool.put(s, s);
            return s;
        }
        return pooled;
    }
}
