/*
 * Supplies the ad layer with the Google Mobile Ads SDK's name, its entry class, a credential pair
 * and a bridge built for a given agent. Every string is rebuilt at call time by decodeChars from
 * slices of one shared char table, then interned so equal results share one instance.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

/**
 * Provider for the Google Mobile Ads SDK.
 */
public final class AdMobNetwork implements AdapterProvider {

    @Override
    public String getSdkName() {
        return decodeChars(0, 36, ((char)0)).intern();
    }

    @Override
    public Class getSdkClass() {
        return MobileAds.class;
    }

    @Override
    public Credentials getCredentials() {
        return new Credentials(decodeChars(36, 16, ((char)0)).intern(),
                decodeChars(52, 3, '\u3d2a').intern());
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        return new AdMobBridge(decodeChars(55, 5, '\u10ee').intern(), agent);
    }

    private static char[] table = {};
    private static long xorKey = -4362911522803726540L;
    /**
     * Each output char is table[tableOffset + idx] XOR the per-call sub-key XOR idx times xorKey,
     * cut to 16 bits; the callers' slices (0-35, 36-51, 52-54, 55-59) sit end to end without
     * overlap.
     */
    private static String decodeChars(int tableOffset, int len, char xorSubKey) {
        char[] results = new char[len];
        for (int idx = 0; !((idx >= len) ? true : false); idx++)
            results[idx] = (char) (table[tableOffset + idx] ^ xorSubKey ^ (idx * xorKey));
        return new String(results);
    }
}
