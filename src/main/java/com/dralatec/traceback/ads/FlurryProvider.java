/*
 * Describes the Flurry SDK to the ad layer: a name, the FlurryAgent class, a credentials pair and
 * a FlurryAdBridge for an IAgent. Each string comes from decode, which reads its argument as a key
 * char followed by encoded chars, and is then interned. The state and position fields form a
 * counter pair that each call steps modulo 128, and the counter's parity chooses the branch.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryProvider implements AdapterProvider {
    /**
     * salt is xored into every decoded char, and only its low 16 bits reach the output.
     */
    private static long salt = -2286547844909858377L;
    private static int state;
    private static int position = 1;

    @Override
    public final String getSdkName() {
        // With state at its initial 0 the counter is 103, so position becomes 103 and the odd
        // value takes the first branch.
        int counter = state + 103;
        position = counter % 128;
        String name;
        if (counter % 2 != 0) {
            name = decode("").intern();
        } else {
            name = decode("").intern();
            try {
                ((FlurryProvider) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // Starting from position 1 the counter is 16 and state becomes 16; the next step gives 29,
        // so position is 29 and the odd value takes the plain return.
        int counter = position + 15;
        state = counter % 128;
        int parity = counter % 2;
        Class<FlurryAgent> sdkClass = FlurryAgent.class;
        int next = state + 13;
        position = next % 128;
        if (next % 2 == 0) {
            try {
                ((FlurryProvider) null).baseHashCode();
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final Credentials getCredentials() {
        // The two fields come from separate decode calls, so each one carries its own leading key
        // char.
        Credentials credentials = new Credentials(decode("").intern(), decode("").intern());
        int counter = position + 3;
        state = counter % 128;
        if (counter % 2 == 0) {
            return credentials;
        }
        try {
            int fault = 14 / 0;
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        FlurryAdBridge bridge = new FlurryAdBridge(decode("").intern(), agent);
        int counter = position + 15;
        state = counter % 128;
        if (counter % 2 != 0) {
            try {
                ((FlurryProvider) null).baseHashCode();
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bridge;
    }

    /**
     * The result is one char shorter than encoded, because the leading char is used as the key and
     * not output.
     */
    private static String decode(String encoded) {
        char[] chars = null;
        int counter = position + 93;
        state = counter % 128;
        int parity = counter % 2;
        if (encoded != null) {
            chars = encoded.toCharArray();
            int next = position + 113;
            state = next % 128;
            int nextParity = next % 2;
        }
        // The first character is the per-string key.
        char first = chars[0];
        char[] out = new char[chars.length - 1];
        // Decoding starts at index 1 and writes to pos - 1. For a five-char input, chars 1..4 are
        // xored with first, 2*first, 3*first and 4*first, and each also with salt.
        for (int pos = 1; pos < chars.length; pos++) {
            // pos * first is an int product that is widened to long for the xor with salt; the
            // casts keep the low 16 bits.
            out[pos - 1] = (char) (int) (chars[pos] ^ pos * first ^ salt);
        }
        String result = new String(out);
        int last = position + 61;
        state = last % 128;
        int lastParity = last % 2;
        return result;
    }

    // Called on a null reference to raise a NullPointerException on purpose.
    private int baseHashCode() {
        return super.hashCode();
    }
}
