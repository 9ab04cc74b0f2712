/*
 * Supplies the MoPub SDK's identity to the ads layer: its name, its class, two credential strings
 * and an event bridge bound to the agent. Each string comes from decodeName, which runs
 * TeaCipher.transformBlock over two-char blocks with the four static key chars and then reads a
 * length prefix from the result. Each call updates the static counters modulo 128, and their
 * parity selects branches, so results depend on call order.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubProvider implements AdapterProvider {

    /**
     * The four key chars are passed to the block transform in the order keyD, keyA, keyB, keyC,
     * not in declaration order.
     */
    private static char keyA = '\u7565';
    private static char keyB = '\u7131';
    private static char keyC = '\u0742';
    private static char keyD = '\u3ab4';
    private static int callCounter = 1;
    private static int lastState = 0;

    @Override
    public String getSdkName() {
        int state = callCounter + 103;
        lastState = state % 128;
        String cached;
        if (state % 2 == 0) {
            cached = decodeName("").intern();
        } else {
            cached = decodeName("").intern();
            int trap = 6 / 0;   // always throws ArithmeticException
        }
        return cached;
    }

    @Override
    public Class getSdkClass() {
        int state = callCounter + 55;
        lastState = state % 128;
        Class<MoPub> sdk;
        if (state % 2 == 0) {
            sdk = MoPub.class;
        } else {
            sdk = MoPub.class;
        }
        int next = callCounter + 61;
        lastState = next % 128;
        return sdk;
    }

    @Override
    public Credentials getCredentials() {
        Credentials values = new Credentials(
                decodeName("").intern(),
                decodeName("").intern()
        );

        int state = callCounter + 35;
        lastState = state % 128;

        if (state % 2 == 0) {
            return values;
        } else {
            return values;
        }
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        ScriptBridge handle = new MoPubEventBridge(
                decodeName("").intern(),
                agent
        );

        int state = lastState + 69;
        callCounter = state % 128;

        if (state % 2 == 0) {
            return handle;
        } else {
            return handle;
        }
    }

    // Decrypts two chars at a time; the first decrypted char holds the length of the result.
    private static String decodeName(String input) {
        int state = callCounter + 65;
        lastState = state % 128;
        if (state % 2 != 0) {
            int trap = 17 / 0;   // always throws ArithmeticException
        }
        // The input is consumed in pairs, so its length must be even for buf[i + 1] to stay in
        // range.
        char[] buf = input.toCharArray();
        int next = callCounter + 113;
        lastState = next % 128;

        char[] block = new char[2];
        // Holds the whole transformed buffer, including the length char at index 0.
        char[] out = new char[buf.length];

        for (int i = 0; i < buf.length; ) {
            block[0] = buf[i];
            block[1] = buf[i + 1];
            TeaCipher.transformBlock(block, keyD, keyA, keyB, keyC);

            out[i] = block[0];
            out[i + 1] = block[1];

            i += 2;
            int step = lastState + 21;
            callCounter = step % 128;
        }

        // The first transformed char gives the length and the text follows it; for example, out =
        // {3, 'a', 'b', 'c', ...} yields abc. That length must be at most buf.length - 1.
        int length = out[0];
        return new String(out, 1, length);
    }
}
