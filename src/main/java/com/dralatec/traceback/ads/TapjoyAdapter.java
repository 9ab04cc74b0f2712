package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

/**
 * Supplies the Tapjoy entry of AdapterProvider. The name, both Credentials fields and the
 * TapjoyBridge argument are strings from decodeIndexed, and createAdapter passes the caller's
 * agent to the bridge. decodeIndexed maps codes back through charTable, subtracting keyOffset. The
 * static flags useBytes and reverseOrder choose whether the codes come from mode's bytes, from
 * indices or from input's chars. The counters sequenceA and sequenceB are stepped modulo 128 by
 * each method.
 */
public final class TapjoyAdapter implements AdapterProvider {
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Read by decodeIndexed only when useBytes is false: true takes codes from input, false takes
     * them from indices.
     */
    private static boolean reverseOrder;
    /**
     * When true, decodeIndexed builds its result from the bytes of mode and ignores input and
     * indices.
     */
    private static boolean useBytes;
    /**
     * Subtracted from every looked-up table char in decodeIndexed.
     */
    private static int keyOffset;
    private static char[] charTable;

    static {
        sequenceA = 1;
        keyOffset = 274;
        charTable = new char[0];
        reverseOrder = true;
        useBytes = true;
    }

    @Override
    public final String getSdkName() {
        int next = sequenceB + 65;
        sequenceA = next % 128;
        int phase = next % 2;
        String result = decodeIndexed(null, null, 127, "").intern();
        int next2 = sequenceA + 85;
        sequenceB = next2 % 128;
        int phase2 = next2 % 2;
        if (phase2 != 0) {
            try {
                int divisionResult = 62 / 0;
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
        int next = sequenceA + 9;
        sequenceB = next % 128;
        int phase = next % 2;
        if (phase != 0) {
            try {
                int divisionResult = 46 / 0;
                return Tapjoy.class;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            return Tapjoy.class;
        }
    }

    @Override
    public final Credentials getCredentials() {
        // The first and second decoded strings fill the two Credentials fields in that order.
        Credentials credentials = new Credentials(decodeIndexed(null, null, 127, "").intern(), decodeIndexed(null, null, 127, "").intern());
        int next = sequenceA + 121;
        sequenceB = next % 128;
        int phase = next % 2;
        return credentials;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The agent is passed to the bridge as given; only the first argument is decoded.
        ScriptBridge bridge = new TapjoyBridge(decodeIndexed(null, null, 127, "").intern(), agent);
        int next = sequenceB + 97;
        sequenceA = next % 128;
        int phase = next % 2;
        if (phase == 0) {
            try {
                int divisionResult = 79 / 0;
                return bridge;
            } catch (Throwable ex) {
                throw ex;
            }
        } else {
            return bridge;
        }
    }

    // Decodes an obfuscated string constant by looking up reversed indices in the char table.
    private static String decodeIndexed(String input, int[] indices, int seed, String mode) {
        // Every throwable raised below is caught at the end and rethrown by sneakyThrow. This
        // includes checked ones such as the UnsupportedEncodingException that getBytes declares.
        try {
            char[] inputChars;
            byte[] modeBytes;
            String result;
            if (mode != null) {
                modeBytes = mode.getBytes("");
            } else {
                modeBytes = null;
            }
            int isNull = input != null ? 0 : 1;
            if (isNull != 1) {
                int next = sequenceA + 61;
                sequenceB = next % 128;
                int phase = next % 2;
                if (phase != 0) {
                    inputChars = input.toCharArray();
                    try {
                        ((TapjoyAdapter) null).superHashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    inputChars = input.toCharArray();
                }
            } else {
                inputChars = null;
            }
            char[] charsSrc = charTable;
            int base = keyOffset;
            char[] charsInput;
            if (useBytes) {
                int len = modeBytes.length;
                charsInput = new char[len];
                for (int i = 0; i < len; i++) {
                    // Codes are read from the last byte backwards, each offset by seed to index
                    // charTable; with len 3, charsInput[0] uses modeBytes[2]. A byte is signed, so
                    // a negative byte gives an index below seed.
                    charsInput[i] = (char) ((char) (charsSrc[modeBytes[len - 1 - i] + seed] - base));
                }
                result = new String(charsInput);
                int next2 = sequenceB + 15;
                sequenceA = next2 % 128;
                if (next2 % 2 == 0) {
                    try {
                        int divisionResult2 = 51 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return result;
            }
            int noncheckboxFlag = reverseOrder ? 0 : 1;
            if (noncheckboxFlag != 0) {
                int len = indices.length;
                charsInput = new char[len];
                for (int i = 0; i < len; i++) {
                    int next3 = sequenceA + 15;
                    sequenceB = next3 % 128;
                    int phase2 = next3 % 2;
                    // Here seed is subtracted rather than added, so an index code of seed + 5
                    // reads charTable[5].
                    charsInput[i] = (char) ((char) (charsSrc[indices[len - 1 - i] - seed] - base));
                }
                return new String(charsInput);
            } else {
                int len = inputChars.length;
                charsInput = new char[len];
                for (int i = 0; i < len; i++) {
                    // Same reversed lookup as the indices path, with input's chars as the codes. A
                    // null input fails here with NullPointerException.
                    charsInput[i] = (char) ((char) (charsSrc[inputChars[len - 1 - i] - seed] - base));
                }
                result = new String(charsInput);
                int next4 = sequenceA + 9;
                sequenceB = next4 % 128;
                int phase3 = next4 % 2;
                if (phase3 == 0) {
                    return result;
                } else {
                    try {
                        int divisionResult4 = 81 / 0;
                        return result;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // The sneakyThrow call never returns normally. Putting throw in front lets the method
            // end without a return statement under Java's flow rules.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked and erased
        // at runtime. The original throwable therefore propagates unchanged and without a throws
        // clause.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
