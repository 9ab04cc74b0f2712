/*
 * Puts a string produced by decodeString in front of the caller's tag and forwards the message.
 * logInfo goes to LogUtils.LogInfo, and logError goes to LogHelper.logWithObject with the
 * message's hex hash as an extra argument. decodeString uses the same reverse-order table lookup
 * with subtracted offset seen elsewhere in this package, with its own key table, offset 248 and
 * static counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

public final class Logger {
    private static  char keyTable[]=new char[]{};
    private static int keyOffset=248;
    private static boolean useBytesPath=true;
    private static int stateSeed=0;
    private static boolean useCharsPath=true;
    private static int stateIndex=1;

    public static void logInfo(String tag, String message) {
        // The decoded prefix comes first, then the caller's tag.
        String tag2 = decodeString(null, null, '\u007f', "").intern() + tag;
        LogUtils.LogInfo(tag2, message);
        int next = stateIndex + 41;
        stateSeed = next % 128;
        if (next % 2 != 0) {
            // Opaque predicate branch: fails on a null array
            int length = ((Object[]) null).length;
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        // The third argument is the message's hashCode in hex, so a message hashing to 4096 passes
        // "1000". A null message throws NullPointerException here, and the last argument is always
        // null.
        LogHelper.logWithObject(decodeString(null, null, '\u007f', "").intern() + tag, message, Integer.toHexString(message.hashCode()), throwable, null);
        stateIndex = ((stateSeed + 29) % 128);
    }

    // Decodes an obfuscated string from the key table
    private static String decodeString(String data, int[] intData, int startIndex, String byteData) {
        try {
            byte[] bytes = null;
            // The charset name passed to getBytes decides how each char becomes bytes. Any
            // UnsupportedEncodingException reaches the catch below.
            if (byteData != null) {
                stateIndex = ((stateSeed + 19) % 128);
                bytes = byteData.getBytes("");
            }
            char[] chars = data != null ? data.toCharArray() : null;
            char[] table = keyTable;
            int offset = keyOffset;
            if (useBytesPath) {
                stateIndex = ((stateSeed + 47) % 128);
                int length = bytes.length;
                char[] results = new char[length];
                for (int i = 0; i < length; i++) {
                    // Reads bytes from last to first, adds startIndex to index keyTable, and
                    // subtracts offset, which is 248 here, from the table char.
                    results[i] = (char) (table[startIndex + bytes[(length - 1) - i]] - offset);
                }
                return new String(results);
            } else if (useCharsPath) {
                int length = chars.length;
                char[] results2 = new char[length];
                for (int i2 = 0; i2 < length; i2++) {
                    // On the char path the table index is the char value minus startIndex.
                    results2[i2] = (char) (table[chars[(length - 1) - i2] - startIndex] - offset);
                }
                return new String(results2);
            } else {
                int length = intData.length;
                char[] results3 = new char[length];
                stateSeed = ((stateIndex + 99) % 128);
                for (int i3 = 0; i3 < length; i3++) {
                    stateIndex = ((stateSeed + 21) % 128);
                    results3[i3] = (char) (table[intData[(length - 1) - i3] - startIndex] - offset);
                }
                return new String(results3);
            }
        } catch (Throwable e) {
            // The checked exception passes through unchanged instead of being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the caller sees the original exception type.
        throw (T) thrown;
    }
}
