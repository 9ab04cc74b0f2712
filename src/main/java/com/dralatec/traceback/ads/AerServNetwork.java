/*
 * Supplies the ad layer with the AerServ SDK's name, its detection class, a credential pair and a
 * bridge for a given agent, each string rebuilt by decode and interned.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

/**
 * Provider for the AerServ SDK.
 */
public final class AerServNetwork implements AdapterProvider {

    @Override
    public String getSdkName() { return decode("").intern(); }

    @Override
    public Class getSdkClass() {
        return UrlBuilder.class;
    }

    @Override
    public Credentials getCredentials() {
        return new Credentials(decode("").intern(),
                decode("").intern());
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        return new AerServAdapter(decode("").intern(), agent);
    }

    /** XOR position-cipher decoder for obfuscated strings. */
    private static String decode(String s) {
        // The first input char acts as the key, and each later char at position idx is XORed with
        // idx times that key and with xorKey, so the output is one char shorter than the input.
        char[] cs = ((s != null ? 1 : 0) != 0) ? s.toCharArray() : null;
        char xk = cs[0];
        char[] plain = new char[cs.length - 1];
        for (int idx = 1; !((idx >= cs.length) ? true : false); idx++)
            plain[idx - 1] = (char) (cs[idx] ^ (idx * xk) ^ xorKey);
        return new String(plain);
    }

    /**
     * Shared by every decode call, so changing it changes all decoded strings at once.
     */
    private static long xorKey = -8778562545823258966L;
}
