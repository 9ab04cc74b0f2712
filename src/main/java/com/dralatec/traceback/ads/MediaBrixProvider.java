/*
 * Serves as the adapter provider for one ad SDK, reporting its decoded name and service class but
 * returning null for credentials and adapter. The static counters cursor and counter are advanced
 * on each call, and their parity decides whether a method returns or throws. decode unpacks pairs
 * of ints into four-char blocks, runs each block through BlockCipher.processBlock with a copy of
 * key, and cuts the result to a given length.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixProvider implements AdapterProvider {
    // Flow counters; their parity picks the trap branches below.
    private static int cursor = 1;
    private static int counter;
    private static int[] key = {};

    @Override
    public final String getSdkName() {
        int i = cursor + 11;
        counter = i % 128;
        // From cursor 1, i is 12, which is even, so the 46-char form is decoded.
        String str = i % 2 == 0 ? decode(new int[]{}, 46) : decode(new int[]{}, 1);
        return str.intern();
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 105;
        cursor = i % 128;
        Class<?> sdkClass = MediaBrixService.class;
        int i2 = counter + 19;
        cursor = i2 % 128;
        // From counter 0, i2 is 19, which is odd, so the class is returned.
        if (i2 % 2 == 0) {
            int trap = 67 / 0;
        }
        return sdkClass;
    }

    @Override
    public final Credentials getCredentials() {
        int i = counter + 59;
        cursor = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 125;
        cursor = i2 % 128;
        // From counter 0, the first check sees 59 and the second sees 125; both are odd, so null
        // is returned.
        if (i2 % 2 == 0) {
            int trap = 22 / 0;
        }
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iAgent) {
        int i = counter + 99;
        cursor = i % 128;
        if (i % 2 == 0) {
            int trap = 47 / 0;
        }
        int i2 = counter + 21;
        cursor = i2 % 128;
        // From counter 0, i2 is 21, which is odd, so null is returned without dereferencing.
        if (i2 % 2 == 0) {
            ((MediaBrixProvider) null).baseHashCode();
        }
        return null;
    }

    private static String decode(int[] codes, int length) {
        char[] cchar;
        char[] cchar2;
        int i = cursor + 35;
        counter = i % 128;
        // An even i gives a four-char block buffer and output twice the int count. An odd i gives
        // a three-char buffer, so for any non-empty codes the store into cchar[3] throws.
        if (i % 2 == 0) {
            cchar = new char[4];
            cchar2 = new char[codes.length << 1];
        } else {
            cchar = new char[3];
            cchar2 = new char[codes.length >> 1];
        }
        int[] roundKey = key.clone();
        int i2 = cursor + 123;
        counter = i2 % 128;
        int i4 = 0;
        while (i4 < codes.length) {
            cchar[0] = (char) (codes[i4] >> 16);
            cchar[1] = (char) codes[i4];
            int i5 = i4 + 1;
            cchar[2] = (char) (codes[i5] >> 16);
            cchar[3] = (char) codes[i5];
            BlockCipher.processBlock(cchar, roundKey, false);
            // Block k of the output starts at char 4k, because int index i4 = 2k is doubled.
            int i6 = i4 << 1;
            cchar2[i6] = cchar[0];
            cchar2[i6 + 1] = cchar[1];
            cchar2[i6 + 2] = cchar[2];
            cchar2[i6 + 3] = cchar[3];
            i4 += 2;
        }
        String str = new String(cchar2, 0, length);
        int i7 = counter + 71;
        cursor = i7 % 128;
        return str;
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int baseHashCode() {
        return super.hashCode();
    }
}
