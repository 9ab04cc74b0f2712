/*
 * Reads one string from shared preferences and caches it in a static field. The first call checks
 * whether a class can be loaded and stores one of two decoded names in probedClassName. The read
 * happens only when that name equals a third decoded string. All names are deciphered through
 * TeaCipher with keys that initKeys sets in the static initializer.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class PrefsStringReader {
    private static char xorKeyA;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;
    private static String cachedValue = null;
    private static String probedClassName = null;
    // Opaque-predicate counters: guardIndex always stays odd and guardCounter even.
    private static int guardCounter;
    private static int guardIndex = 1;

    static {
        initKeys();
        int s0 = guardCounter + 73;
        guardIndex = s0 % 128;
        if (s0 % 2 != 0) {
            ;
        }
    }

    
    /**
     * A non-null result is cached. A null stored value leaves the cache empty, so later calls read
     * again, but the class check runs only once.
     */
    public static String readStoredValue(Context ctx) {
        int s1 = guardIndex + 113;
        guardCounter = s1 % 128;
        if (s1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (cachedValue != null) {
            return cachedValue;
        }
        if (null == probedClassName) {
            int s3 = guardIndex + 7;
            guardCounter = s3 % 128;
            if (s3 % 2 == 0) {
                ;
            }
                try {
                    Class.forName(decodeString("").intern());
                    probedClassName = decodeString("").intern();
                    int s4 = guardIndex + 21;
                    guardCounter = s4 % 128;
                    if (s4 % 2 != 0) {
                        ;
                    }
                } catch (Throwable e) {
                    probedClassName = decodeString("").intern();
                }
        }
        if (probedClassName.equals(decodeString("").intern())) {
            int s5 = guardIndex + 27;
            guardCounter = s5 % 128;
            // guardIndex is odd here, so s5 is even and MODE_PRIVATE is chosen.
            cachedValue = (s5 % 2 != 0 ? ctx.getSharedPreferences(decodeString("").intern(), Context.MODE_WORLD_READABLE) : ctx.getSharedPreferences(decodeString("").intern(), Context.MODE_PRIVATE)).getString(decodeString("").intern(), null);
        }
        return cachedValue;
    }

    // Deciphers two chars at a time; the first decoded char holds the string length.
    private static String decodeString(String encoded) {
        int s6 = guardCounter + 81;
        guardIndex = s6 % 128;
        if (s6 % 2 == 0) {
            ((PrefsStringReader) null).hashCode();
        }
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[data.length];
        char[] block = new char[2];

        // Takes chars in pairs, so the input length must be even. TeaCipher.transformBlock
        // rewrites each pair in place. For example, decoded chars 3, 'a', 'b', 'c' give "abc".
        for (int i = 0; i < data.length; i += 2) {
            block[0] = data[i];
            block[1] = data[i + 1];
            TeaCipher.transformBlock(block, xorKeyB, xorKeyC, xorKeyD, xorKeyA);
            result[i] = block[0];
            result[i + 1] = block[1];
        }

        int length = result[0];
        String decoded = new String(result, 1, length);
        int s7 = guardCounter + 63;
        guardIndex = s7 % 128;
        if (s7 % 2 != 0) {
            ;
        }
        return decoded;
    }

    /**
     * Runs from the static initializer, so the keys are set before any decodeString call.
     */
    static void initKeys() {
        xorKeyA = '\uc2e1';
        xorKeyC = '\u3b05';
        xorKeyD = '\u0942';
        xorKeyB = '\u1143';
    }
}
