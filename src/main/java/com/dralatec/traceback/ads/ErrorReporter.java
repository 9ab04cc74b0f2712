/*
 * Reports an error through the agent held by the caller's CallInfo. reportError reads a title, a
 * throwable and an optional JSON object from a positional argument list. It builds a tag from the
 * log tag, a string produced by decodeString and the title's hash in hex, then passes everything
 * to sendErrorForIntegration. decodeString builds text by reading a byte, char or int sequence
 * back to front, looking each element up in the static key table and subtracting a fixed offset.
 * Both methods rewrite the static stateIndex and stateSeed counters modulo 128, and every call
 * shares them.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends BaseFunction {
    private static char keyTable[]=new char[]{'\u00DC'};
    private static int stateIndex=1;
    private static boolean useCharsPath=true;
    private static boolean useBytesPath=true;
    private static int stateSeed=0;
    /**
     * Subtracted from each key table entry in decodeString to give one output char.
     */
    private static int keyOffset=162;

    /**
     * Expects the title String at position 0, a Throwable at 1 and an optional JSONObject at 2,
     * and returns null once the report has been sent.
     */
    public static Object reportError(CallInfo logger, List<Object> arguments) {
        String title = getArgument(arguments, 0, String.class);
        // The tag is the log tag, then the decoded string, then the title's hashCode in lowercase
        // hex. For example, a hash of 255 adds "ff", and -1 adds "ffffffff" because toHexString
        // treats the int as unsigned. If the title is null, hashCode throws NullPointerException.
        String tag = logger.getLogTag() + decodeString(null, null, '\u007f', "").intern() + Integer.toHexString(title.hashCode());
        Throwable throwable = getArgument(arguments, 1, Throwable.class);
        JSONObject customData = null;
        // The custom data is read only when a third argument exists, so two-argument calls pass
        // null to the agent.
        if (arguments.size() > 2) {
            stateIndex = ((stateSeed + 103) % 128);
            customData = getArgument(arguments, 2, JSONObject.class);
        }
        logger.getAgent().sendErrorForIntegration(logger.getLogTag(), title, tag, throwable, customData);
        // next is odd whenever stateSeed is even. For example, stateSeed 0 gives next 25,
        // stateIndex 25, and the method returns on the next line.
        int next = stateSeed + 25;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return null;
        }
        // Opaque predicate branch: fails on a null receiver
        ((ErrorReporter) null).hashCode();
        return null;
    }

    // Decodes an obfuscated string from the key table
    private static String decodeString(String data, int[] intData, int startIndex, String byteData) {
        // The static flags pick the path, not which argument is non-null. While useBytesPath is
        // set, byteData is decoded even when data is also given.
        try {
            byte[] bytes = null;
            if (byteData != null) {
                // ISO-8859-1 maps each char from 0 to 255 to one byte, and Java bytes are signed,
                // so values of 128 and above become negative before they are added to startIndex.
                bytes = byteData.getBytes("ISO-8859-1");
                stateSeed = ((stateIndex + 123) % 128);
            }
            char[] chars = null;
            if (data != null) {
                stateIndex = ((stateSeed + 103) % 128);
                chars = data.toCharArray();
            }
            char[] table = keyTable;
            int offset = keyOffset;
            if (useBytesPath) {
                stateSeed = ((stateIndex + 91) % 128);
                int length3 = bytes.length;
                char[] results3 = new char[length3];
                int i3 = 0;
                while (i3 < length3) {
                    int next = stateSeed + 45;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        // Output position i takes the input element at length-1-i, so the text
                        // comes out reversed. For example, with length 3, results3[0] comes from
                        // bytes[2].
                        results3[i3] = (char) (table[bytes[(length3 - 1) - i3] + startIndex] - offset);
                        i3++;
                        continue;
                    }
                    results3[i3] = (char) (table[bytes[(length3 << 0) * i3] % startIndex] * offset);
                    i3 += 27;
                }
                return new String(results3);
            } else if (useCharsPath) {
                stateSeed = ((stateIndex + 71) % 128);
                int length = chars.length;
                char[] results = new char[length];
                for (int i = 0; i < length; i++) {
                    results[i] = (char) (table[chars[(length - 1) - i] - startIndex] - offset);
                }
                return new String(results);
            } else {
                // The int path uses the same reverse lookup as the char path, with an int array as
                // input.
                int length2 = intData.length;
                char[] results2 = new char[length2];
                stateSeed = ((stateIndex + 61) % 128);
                for (int i2 = 0; i2 < length2; i2++) {
                    stateSeed = ((stateIndex + 125) % 128);
                    results2[i2] = (char) (table[intData[(length2 - 1) - i2] - startIndex] - offset);
                }
                return new String(results2);
            }
        } catch (Throwable e) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes,
            // propagates unchanged without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write "throw sneakyThrow(e)" to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
