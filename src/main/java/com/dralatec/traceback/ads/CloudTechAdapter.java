package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

/**
 * Supplies the CloudTech entry of AdapterProvider: a name decoded from charTable by decodeRange,
 * the CTService class, null credentials and a null bridge. The static counters sequenceA and
 * sequenceB are shared by all four methods and by decodeRange, and each call steps them modulo
 * 128. In getSdkName the parity of sequenceB sets how many chars are decoded, so the name's length
 * depends on which calls came before.
 */
public final class CloudTechAdapter implements AdapterProvider {
    /**
     * Shared step counter. Every update is a non-negative sum taken modulo 128, so it stays in
     * 0..127.
     */
    private static int sequenceA;
    private static int sequenceB;
    private static long xorKey;
    private static char[] charTable;

    static {
        sequenceA = 1;
        charTable = new char[0];
        xorKey = -8663258325512967421L;
    }

    @Override
    public final String getSdkName() {
        // Worked: with sequenceA at its initial 1, sequenceB becomes 2, which is even, so flag is
        // true and 32 chars are decoded; an odd value gives 28.
        sequenceB = (sequenceA + 1) % 128;
        int next = sequenceB;
        boolean flag;
        if (next % 2 != 0) {
            flag = false;
        } else {
            flag = true;
        }
        int offset = flag ? 32 : 28;
        char seed = '\0';
        // intern() hands back the pooled String, so equal names from repeated calls are one
        // instance.
        String result = decodeRange(0, offset, seed).intern();
        sequenceA = (sequenceB + 35) % 128;
        int next2 = sequenceA;
        if (next2 % 2 == 0) {
            try {
                ((CloudTechAdapter) null).superHashCode();
                return result;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            return result;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = sequenceB + 3;
        sequenceA = next % 128;
        int phase = next % 2;
        Class cls = CTService.class;
        sequenceB = (sequenceA + 57) % 128;
        int next2 = sequenceB;
        boolean flag;
        if (next2 % 2 != 0) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            try {
                int jump = ((Object[]) null).length;
                return cls;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            return cls;
        }
    }

    @Override
    public final Credentials getCredentials() {
        sequenceB = (sequenceA + 17) % 128;
        int next = sequenceB;
        if (next % 2 != 0) {
            try {
                int jump = 21 / 0;
                return null;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        sequenceA = (sequenceB + 109) % 128;
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // Both lines write sequenceB, so only sequenceA + 25 survives; no bridge is built.
        sequenceB = (sequenceA + 123) % 128;
        sequenceB = (sequenceA + 25) % 128;
        return null;
    }

    // Decodes an obfuscated string constant from a slice of the char table.
    private static String decodeRange(int start, int end, char seed) {
        char[] result;
        int i;
        sequenceA = (sequenceB + 55) % 128;
        int next = sequenceA;
        if (next % 2 == 0) {
            result = new char[end];
            i = 1;
        } else {
            result = new char[end];
            i = 0;
        }
        while (i < end) {
            sequenceA = (sequenceB + 21) % 128;
            int next2 = sequenceA;
            boolean flag;
            if (next2 % 2 == 0) {
                flag = false;
            } else {
                flag = true;
            }
            if (flag) {
                // Each char is the table entry at start + i XORed with xorKey times i and with
                // seed, then narrowed to its low 16 bits. At i = 0 the key term is zero, leaving
                // charTable[start] ^ seed.
                result[i] = (char) (charTable[start + i] ^ (xorKey * i) ^ seed);
                i++;
            } else {
                result[i] = (char) ((charTable[start / i] + (xorKey * i)) % seed);
                i += 56;
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
