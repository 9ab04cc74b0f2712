/*
 * Describes the AdColony SDK to the ad layer through AdapterProvider: a name string, the AdColony
 * class, a credentials pair and an AdColonyBridge built around an IAgent. Every string it hands
 * out comes from decode, which rebuilds text from encoded character arrays, and each result is
 * interned so equal strings share one pooled instance. The static index and cursor fields form a
 * counter pair: each method reads one of them, adds a constant and stores the remainder modulo 128
 * in the other. The parity of that counter then picks a branch, so the branch taken depends on the
 * order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyProvider implements AdapterProvider {
    /**
     * Folded into every output character of decode, together with seed and offset.
     */
    private static char key;
    /**
     * index starts at 1 and cursor at 0, and both stay within 0..127 because every write to them
     * is a remainder modulo 128.
     */
    private static int index = 1;
    private static long seed = -2010820837624154757L;
    private static int offset;
    private static int cursor;

    @Override
    public final String getSdkName() {
        // With cursor at its initial 0 the counter is 43, so index becomes 43 and the odd value
        // takes the else branch.
        int counter = cursor + 43;
        index = counter % 128;
        String name;
        if (counter % 2 == 0) {
            name = decode("", "", "", '\0', 989766629).intern();
            try {
                ((AdColonyProvider) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            name = decode("", "", "", '\0', 989766629).intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // With index at its initial 1 the counter is 34, so cursor becomes 34 and the even value
        // takes the else branch; both branches assign AdColony.class.
        int counter = index + 33;
        cursor = counter % 128;
        Class<AdColony> sdkClass;
        if (counter % 2 != 0) {
            sdkClass = AdColony.class;
            try {
                int fault = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = AdColony.class;
        }
        // A second step feeds cursor back into index, so the next call starts from a new counter
        // value.
        int next = cursor + 67;
        index = next % 128;
        int parity = next % 2;
        return sdkClass;
    }

    @Override
    public final Credentials getCredentials() {
        // Both fields come from the same decode routine, and the different mask and shift
        // arguments yield distinct values.
        Credentials credentials = new Credentials(
                decode("", "", "", '\u6281', 545814085).intern(),
                decode("", "", "", '\u3239', -1185989048).intern());
        int counter = index + 119;
        cursor = counter % 128;
        if (counter % 2 == 0) {
            return credentials;
        }
        try {
            ((AdColonyProvider) null).baseHashCode();
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The bridge gets a decoded string plus the agent and is returned without this provider
        // keeping a reference.
        AdColonyBridge bridge = new AdColonyBridge(decode("", "", "", '\0', 0).intern(), agent);
        int counter = index + 13;
        cursor = counter % 128;
        if (counter % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bridge;
    }

    /**
     * stateText seeds a working state that needs at least four chars, keyText a key that needs at
     * least three, and encoded gives the chars to decode; mask alters the first state char and
     * shift the third key char.
     */
    private static String decode(String stateText, String keyText, String encoded, char mask, int shift) {
        char[] payload = null;
        if (encoded != null) {
            int counter = cursor + 95;
            index = counter % 128;
            if (counter % 2 == 0) {
                payload = encoded.toCharArray();
                try {
                    int fault = 69 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                payload = encoded.toCharArray();
            }
        }
        char[] keyChars = null;
        if (keyText != null) {
            int counter = index + 101;
            cursor = counter % 128;
            if (counter % 2 == 0) {
                keyChars = keyText.toCharArray();
            } else {
                keyChars = keyText.toCharArray();
                try {
                    ((AdColonyProvider) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The mask and shift tweaks below, and the mixing in the loop, act only on these copies.
        char[] state = (stateText != null ? stateText.toCharArray() : null).clone();
        char[] keyCopy = keyChars.clone();
        state[0] = (char) (mask ^ state[0]);
        keyCopy[2] += (char) shift;
        int length = payload.length;
        char[] out = new char[length];
        int counter = cursor + 69;
        index = counter % 128;
        int parity = counter % 2;
        for (int pos = 0; pos < length; pos++) {
            int step = cursor + 55;
            index = step % 128;
            int stepParity = step % 2;
            // CipherMix.mix runs with the current position before each output char is formed, so
            // the state slot read next is whatever mix left there.
            CipherMix.mix(state, keyCopy, pos);
            // The slot read rotates: position 0 reads state[3], position 1 reads state[0] and
            // position 2 reads state[1]. Because seed is a long, the xor is computed in long
            // arithmetic, and the casts keep only its low 16 bits.
            out[pos] = (char) (int) (payload[pos] ^ state[(pos + 3) % 4] ^ seed ^ offset ^ key);
        }
        return new String(out);
    }

    // Called on a null reference to raise a NullPointerException on purpose.
    private int baseHashCode() {
        return super.hashCode();
    }
}
