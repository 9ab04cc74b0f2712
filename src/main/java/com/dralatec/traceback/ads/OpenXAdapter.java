package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

/**
 * Supplies the OpenX entry of AdapterProvider: a name decoded by decodeXor, the OXSettings class,
 * null credentials and a null bridge. The static counters sequenceA and sequenceB are shared by
 * all methods and by decodeXor, and each call steps them modulo 128 before returning.
 */
public final class OpenXAdapter implements AdapterProvider {
    private static int sequenceA;
    private static int sequenceB;
    private static long xorKey;

    static {
        sequenceB = 1;
        xorKey = -1492706310690182682L;
    }

    @Override
    public final String getSdkName() {
        int next = sequenceB + 17;
        sequenceA = next % 128;
        int phase = next % 2;
        String result = decodeXor("").intern();
        sequenceB = (sequenceA + 29) % 128;
        return result;
    }

    @Override
    public final Class getSdkClass() {
        sequenceB = (sequenceA + 63) % 128;
        int next = sequenceB;
        boolean flag;
        if ((next % 2 == 0)) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            try {
                int low = 32 / 0;
                return OXSettings.class;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        int i = sequenceA + 33;
        sequenceB = i % 128;
        int parity = i % 2;
        if (parity == 0) {
            try {
                int jump = ((Object[]) null).length;
                return OXSettings.class;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            return OXSettings.class;
        }
    }

    @Override
    public final Credentials getCredentials() {
        sequenceB = (sequenceA + 37) % 128;
        // The second step reads the sequenceB just written, so these two lines cannot be swapped
        // without changing the counters.
        sequenceA = (sequenceB + 113) % 128;
        int next = sequenceA;
        if (next % 2 != 0) {
            try {
                ((OpenXAdapter) null).superHashCode();
                return null;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        sequenceA = (sequenceB + 29) % 128;
        // Overwrites the sequenceA set on the line above; only sequenceB + 11 is kept.
        sequenceA = (sequenceB + 11) % 128;
        return null;
    }

    // Decodes an obfuscated string constant; the first char is the XOR seed.
    private static String decodeXor(String encoded) {
        char[] input;
        if (encoded != null) {
            int next = sequenceA + 23;
            sequenceB = next % 128;
            int phase = next % 2;
            if (next % 2 != 0) {
                input = encoded.toCharArray();
            } else {
                input = encoded.toCharArray();
                try {
                    int jump = ((Object[]) null).length;
                } catch (Throwable ex) {
                    throw ex;
                }
            }
            sequenceB = (sequenceA + 69) % 128;
        } else {
            // A null input leaves input null, so reading input[0] below throws
            // NullPointerException.
            input = null;
        }
        // The first char is the per-string key and is not emitted, so output is one char shorter
        // than input.
        char firstChar = input[0];
        char[] output = new char[input.length - 1];
        for (int i = 1; i < input.length; i++) {
            // Char i is XORed with firstChar times i and with xorKey, then narrowed to 16 bits.
            // For i = 1 the multiplier is firstChar itself; for i = 2 it is twice that.
            output[i - 1] = (char) ((int) (input[i] ^ (firstChar * i) ^ xorKey));
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
