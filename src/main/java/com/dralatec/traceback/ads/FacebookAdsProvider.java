/*
 * Describes the Facebook ads SDK to the ad layer: a name, the AdSettings class, a credentials pair
 * and a FacebookAdsBridge for an IAgent. Every string is a slice of the static table rebuilt by
 * decode and then interned. The state and position fields are a counter pair that each method
 * steps modulo 128 to choose its branch.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

public final class FacebookAdsProvider implements AdapterProvider {
    private static char[] table = new char[]{};
    private static int state;
    private static int position = 1;
    /**
     * salt is multiplied by the char position, so it adds nothing at position 0 and a different
     * long at each later position.
     */
    private static long salt = -5549346594436943077L;

    @Override
    public final String getSdkName() {
        int counter = state + 41;
        position = counter % 128;
        int parity = counter % 2;
        // The four decode calls in this class read back-to-back table slices: 0..26 here, 27..45
        // and 46..48 for the credentials, and 49..56 for the bridge name.
        String name = decode(0, 27, '\u0d68').intern();
        int next = state + 33;
        position = next % 128;
        if (next % 2 == 0) {
            try {
                int fault = 4 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int counter = position + 13;
        state = counter % 128;
        if (counter % 2 != 0) {
            try {
                int fault = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return AdSettings.class;
    }

    @Override
    public final Credentials getCredentials() {
        Credentials credentials = new Credentials(
                decode(27, 19, '\ub318').intern(), decode(46, 3, '\ub2ed').intern());
        int counter = state + 11;
        position = counter % 128;
        int parity = counter % 2;
        return credentials;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        FacebookAdsBridge adapter = new FacebookAdsBridge(decode(49, 8, '\u4142').intern(), agent);
        int counter = position + 83;
        state = counter % 128;
        int parity = counter % 2;
        return adapter;
    }

    /**
     * start and length select table[start..start+length-1], and the caller must keep that range
     * inside the table.
     */
    private static String decode(int start, int length, char mask) {
        int counter = state + 85;
        position = counter % 128;
        int parity = counter % 2;
        char[] out = new char[length];
        for (int pos = 0; pos < length; pos++) {
            int step = state + 105;
            position = step % 128;
            int stepParity = step % 2;
            // pos * salt may wrap in long arithmetic, but only the low 16 bits survive the cast;
            // with start 27 the first char is just table[27] ^ mask.
            out[pos] = (char) (int) (table[start + pos] ^ pos * salt ^ mask);
        }
        String result = new String(out);
        int next = position + 119;
        state = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        try {
            int fault = 83 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }
}
