package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

public final class AdRegistrationProvider implements AdapterProvider {
    private static char[] table = new char[]{};
    private static long salt = 2538245223715738786L;
    private static int state;
    private static int position = 1;

    @Override
    public final String getSdkName() {
        int counter = position + 31;
        state = counter % 128;
        int length = counter % 2 != 0 ? 61 : 36;
        return decode(0, length, '\u2e9d').intern();
    }

    @Override
    public final Class getSdkClass() {
        int counter = state + 109;
        position = counter % 128;
        Class<AdRegistration> sdkClass;
        if (counter % 2 != 0) {
            sdkClass = AdRegistration.class;
        } else {
            sdkClass = AdRegistration.class;
            try {
                int fault = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final Credentials getCredentials() {
        Credentials credentials = new Credentials(
                decode(36, 20, '\u65bf').intern(), decode(56, 3, '\u0d27').intern());
        int counter = position + 105;
        state = counter % 128;
        if (counter % 2 == 0) {
            return credentials;
        }
        try {
            ((AdRegistrationProvider) null).baseHashCode();
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        AmazonAdsBridge bridge = new AmazonAdsBridge(decode(59, 9, '\u0000').intern(), agent);
        int counter = position + 65;
        state = counter % 128;
        int parity = counter % 2;
        return bridge;
    }

    private static String decode(int start, int length, char mask) {
        int counter = state + 111;
        position = counter % 128;
        char[] out;
        int pos;
        if (counter % 2 != 0) {
            out = new char[length];
            pos = 0;
        } else {
            out = new char[length];
            pos = 1;
        }
        while (pos < length) {
            int step = position + 11;
            state = step % 128;
            int stepParity = step % 2;
            out[pos] = (char) (int) (table[start + pos] ^ pos * salt ^ mask);
            pos++;
            int next = state + 93;
            position = next % 128;
            int nextParity = next % 2;
        }
        return new String(out);
    }

    // Called on a null reference to raise a NullPointerException on purpose.
    private int baseHashCode() {
        return super.hashCode();
    }
}
