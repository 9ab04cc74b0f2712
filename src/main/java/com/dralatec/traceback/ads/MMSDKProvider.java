/*
 * Supplies the Millennial Media SDK's identity to the ads layer: its name, its class, a pair of
 * credential strings and an adapter built from a decoded string and the caller's agent. Every
 * string is rebuilt at call time by decodeChars and interned, so repeated calls return one
 * canonical String instance. The two static counters are shared by all methods, and each call
 * folds its sum back into 0..127, so which branch runs depends on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MMSDKProvider implements AdapterProvider {

    /**
     * Subtracted from every char after delta is added, so the net change per char is delta minus
     * 74; for delta 168 that is +94.
     */
    private static int shift = 74;
    private static int callCounter = 1;
    private static int lastState = 0;

    @Override
    public String getSdkName() {
        int val = callCounter + 15;
        lastState = val % 128;
        String name = decodeChars(168, false, "", 25, 20).intern();
        int next = lastState + 77;
        callCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 5 / 0;   // always throws ArithmeticException
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int calc = callCounter + 37;
        lastState = calc % 128;
        Class<MMSDK> sdk = MMSDK.class;

        if (calc % 2 != 0) {
            ((MMSDKProvider) null).superHashCode();   // always throws NullPointerException
        }
        int next = lastState + 27;
        callCounter = next % 128;
        if (next % 2 != 0) {
            return sdk;
        }
        ((MMSDKProvider) null).superHashCode();   // always throws NullPointerException
        return sdk;
    }

    @Override
    public Credentials getCredentials() {
        // Both credential fields go through the same decoder and differ only in their delta,
        // length and offset arguments.
        Credentials creds = new Credentials(
                decodeChars(178, false, "", 21, 15).intern(),
                decodeChars(121, false, "", 3, 2).intern()
        );
        int chk = callCounter + 119;
        lastState = chk % 128;

        if ((chk % 2) != 0) {
            int trap = 56 / 0;   // always throws ArithmeticException
        }
        return creds;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        // Of the decodeChars calls in this class, only this one sets the reversed flag.
        ScriptBridge handle = new AdClassResolver(
                decodeChars(180, true, "", 10, 10).intern(),
                agent
        );

        int x = callCounter + 23;
        lastState = x % 128;

        if ((x % 2) != 0) {
            return handle;
        } else {
            return handle;
        }
    }

    // Shifts each char, rotates the result by offset and optionally reverses it.
    private static String decodeChars(int delta, boolean reversed, String in, int len, int offset) {
        int state = callCounter + 9;
        lastState = state % 128;

        char[] input = null;
        if (in != null) {
            input = in.toCharArray();
            int next = lastState + 115;
            callCounter = next % 128;
        }
        // The output length comes from len, not from the input, so the input must hold at least
        // len chars.
        char[] output = new char[len];

        for (int i = 0; !(i >= len); i++) {
            output[i] = (char) (input[i] + delta);
            output[i] = (char) (output[i] - shift);
        }

        // Rotates left by offset, so output[i] ends up as temp[(i + offset) % len]; with len 5 and
        // offset 2, abcde becomes cdeab. An offset of zero skips the step, and offset must not
        // exceed len.
        if (offset > 0) {
            char[] temp = new char[len];
            System.arraycopy(output, 0, temp, 0, len);
            System.arraycopy(temp, 0, output, len - offset, offset);
            System.arraycopy(temp, offset, output, 0, len - offset);
        }

        // Reversal is applied last, to the already shifted and rotated array.
        if (reversed) {
            int next = lastState + 23;
            callCounter = next % 128;

            char[] rev = new char[len];
            for (int i = 0; i < len; i++) {
                int step = callCounter + 53;
                lastState = step % 128;
                rev[i] = output[len - i - 1];
            }
            output = rev;
        }

        return String.valueOf(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
