package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

/**
 * Supplies the RFM entry of AdapterProvider: a name built by decodeChars, the AdManager class,
 * null credentials and a null bridge. The static counters lastState and stateCounter are shared by
 * every method and by decodeChars. getSdkName picks between two decodeChars argument sets by the
 * parity of stateCounter + 3, so which name is produced depends on earlier calls. decodeChars
 * shifts each input char by seed and decodeKey, then may rotate the result left and may reverse
 * it.
 */
public final class RfmAdapter implements AdapterProvider {
    private static int lastState;
    private static int stateCounter;
    /**
     * Subtracted from every char decodeChars produces, after seed has been applied.
     */
    private static int decodeKey;

    static {
        stateCounter = 1;
        decodeKey = 103;
    }

    @Override
    public final String getSdkName() {
        int next = stateCounter + 3;
        lastState = next % 128;
        boolean flag;
        if ((next % 2 == 0)) {
            flag = true;
        } else {
            flag = false;
        }
        // Worked: with stateCounter at its initial 1, next is 4, which is even, so the 21-char
        // form with seed 196 and one rotation step is used. An odd next picks 61 chars, seed 7189
        // and no rotation.
        String result = (flag ? decodeChars(196, false, "", 21, 1)
                : decodeChars(7189, false, "", 61, 0)).intern();
        int after = lastState + 3;
        stateCounter = after % 128;
        return result;
    }

    @Override
    public final Class getSdkClass() {
        int next = lastState + 31;
        stateCounter = next % 128;
        boolean flag;
        if ((next % 2 == 0)) {
            flag = false;
        } else {
            flag = true;
        }
        if (flag) {
            int after = stateCounter + 67;
            lastState = after % 128;
            return AdManager.class;
        }
        try {
            int low = ((Object[]) null).length;
            return AdManager.class;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public final Credentials getCredentials() {
        int next = lastState + 101;
        stateCounter = next % 128;
        boolean flag;
        if ((next % 2 == 0)) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            try {
                int low = 45 / 0;
                return null;
            } catch (Throwable ex) {
                throw ex;
            }
        }
        stateCounter = (lastState + 19) % 128;
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        int i = lastState + 107;
        stateCounter = i % 128;
        int parity = i % 2;
        // Reads the stateCounter set on the line above, so the order of these two steps matters.
        lastState = (stateCounter + 75) % 128;
        return null;
    }

    // Decodes an obfuscated string constant: shift each char, optionally rotate and reverse.
    private static String decodeChars(int seed, boolean flag, String input, int length, int rotate) {
        char[] chars;
        char[] result;
        int next = stateCounter + 103;
        lastState = next % 128;
        int phase1 = next % 2;
        // index is 1 only for a null input. That leaves chars null, so the first read in the loop
        // throws NullPointerException whenever length is above zero.
        int index = input != null ? 0 : 1;
        if (index != 0) {
            chars = null;
        } else {
            int next2 = stateCounter + 7;
            lastState = next2 % 128;
            boolean flag2;
            if (next2 % 2 != 0) {
                flag2 = true;
            } else {
                flag2 = false;
            }
            if (flag2) {
                chars = input.toCharArray();
                try {
                    ((RfmAdapter) null).superHashCode();
                } catch (Throwable ex) {
                    throw ex;
                }
            } else {
                chars = input.toCharArray();
            }
        }
        // The output length comes from the length argument, not from input. Reading chars[i] past
        // the input's end throws ArrayIndexOutOfBoundsException.
        int len = length;
        result = new char[len];
        int i = 0;
        while (i < len) {
            int next3 = stateCounter + 107;
            lastState = next3 % 128;
            int parity = next3 % 2;
            if (parity != 0) {
                result[i] = (char) (chars[i] * seed);
                result[i] = (char) (result[i] - decodeKey);
                i += 0;
            } else {
                // The char is raised by seed and lowered by decodeKey, wrapping within 16 bits.
                // For example, with seed 196 and decodeKey 103, an input char of 10 becomes 103.
                result[i] = (char) (chars[i] + seed);
                result[i] = (char) (result[i] - decodeKey);
                i += 1;
            }
        }
        if (rotate > 0) {
            int next4 = stateCounter + 69;
            lastState = next4 % 128;
            int parity2 = next4 % 2;
            char[] tmp = new char[len];
            // Rotates left by rotate places through a copy: tmp's first rotate chars move to the
            // end, so abcde with rotate 1 becomes bcdea. A rotate larger than len makes arraycopy
            // throw.
            System.arraycopy(result, 0, tmp, 0, len);
            System.arraycopy(tmp, 0, result, len - rotate, rotate);
            System.arraycopy(tmp, rotate, result, 0, len - rotate);
        }
        if (flag) {
            int next5 = lastState + 83;
            stateCounter = next5 % 128;
            int phase2 = next5 % 2;
            char[] reversed = new char[len];
            int j = 0;
            while (j < len) {
                int next6 = stateCounter + 123;
                lastState = next6 % 128;
                boolean flag3;
                if (next6 % 2 != 0) {
                    flag3 = true;
                } else {
                    flag3 = false;
                }
                if (flag3) {
                    reversed[j] = result[(len * j) * 1];
                    j += 71;
                } else {
                    // Mirror copy: slot j takes the char from len - j - 1, so the last char comes
                    // first.
                    reversed[j] = result[len - j - 1];
                    j++;
                }
            }
            result = reversed;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
