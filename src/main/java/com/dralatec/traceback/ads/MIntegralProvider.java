package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MIntegralProvider implements AdapterProvider {
    private static long keyLong = 0;
    private static int keyB = 0;
    private static int callCounter = 1;
    private static int lastState = 0;
    private static char keyA = '㰏';

    @Override
    public String getSdkName() {
        int state = callCounter + 85;
        lastState = state % 128;
        if (state % 2 != 0) {
            String result = decodeBytes("", "\0\0\0\0",
                    "", '˅', -809606663).intern();
            int trap = ((Object[]) null).length;        // always throws NullPointerException
            return result;
        } else {
            return decodeBytes("", "\0\0\0\0",
                    "", '˅', -809606663).intern();
        }
    }

    @Override
    public Class getSdkClass() {
        int state = callCounter + 71;
        lastState = state % 128;
        Class<MIntegralSDK> sdk = MIntegralSDK.class;
        int next = lastState + 27;
        callCounter = next % 128;
        return sdk;
    }

    @Override
    public Credentials getCredentials() {
        Credentials credentials = new Credentials(
                decodeBytes("", "\0\0\0\0", "", '\u0000', 0).intern(),
                decodeBytes("", "\0\0\0\0", "", '\uDF18', -1807249520).intern()
        );

        int state = lastState + 29;
        callCounter = state % 128;

        if (state % 2 == 0) {
            return credentials;
        } else {
            return credentials;
        }
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        ScriptBridge handle = new MIntegralAdapter(
                decodeBytes("", "\0\0\0\0",
                        "", '\u0000', 761011936).intern(),
                agent
        );

        int flow = lastState + 57;
        callCounter = flow % 128;

        if (flow % 2 == 0) {
            return handle;
        } else {
            return handle;
        }
    }

    // XORs the data with a key stream derived from the seed and key chars.
    private static String decodeBytes(String seed, String keyStr, String data, char p1, int p2) {
        int state = lastState + 83;
        callCounter = state % 128;

        char[] originalChars = data != null ? data.toCharArray() : null;
        char[] keyChars = null;
        if (keyStr != null) {
            int check = lastState + 97;
            callCounter = check % 128;
            keyChars = keyStr.toCharArray();
            if (check % 2 == 0) {
                int trap = ((Object[]) null).length;   // always throws NullPointerException
            }
        }
        char[] seedChars = null;
        if (seed != null) {
            int check = callCounter + 63;
            lastState = check % 128;
            seedChars = seed.toCharArray();
            if (check % 2 != 0) {
                int trap = 48 / 0;   // always throws ArithmeticException
            }
        }
        char[] keyA_mod = seedChars.clone();
        char[] keyB_mod = keyChars.clone();

        keyA_mod[0] ^= p1;
        keyB_mod[2] += p2;

        char[] out = new char[originalChars.length];
        int step = lastState + 27;
        callCounter = step % 128;

        for (int i = 0; i < originalChars.length; i++) {
            CipherMix.mix(keyA_mod, keyB_mod, i);
            out[i] = (char) (originalChars[i] ^ keyA_mod[(i + 3) % 4] ^ keyLong ^ keyB ^ keyA);
        }

        String result = new String(out);

        int extra = callCounter + 35;
        lastState = extra % 128;

        return result;
    }


}
