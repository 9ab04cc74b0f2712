/*
 * Expression node that evaluates to a ScriptValue holding null. The static initializer sets the
 * lookup state through initTables before it builds the shared instance that getInstance returns,
 * though the public constructor can still make more. The text form comes from decode, which reads
 * the keyOffset, alphabet, useBytes and useChars fields. It takes one of three paths: bytes of an
 * ISO-8859-1 string, chars of a string, or an int array. Each input is mapped through the alphabet
 * table, from last element to first.
 */
package com.dralatec.traceback.ads;

public final class NullExpression extends Expression {
    private static int counter;
    private static int keyOffset;
    private static boolean useBytes;
    private static char[] alphabet;
    private static boolean useChars;
    private static NullExpression instance;
    private static int altCounter;

    static {
        // Order matters here: altCounter and the tables are set before the instance is
        // constructed.
        altCounter = 1;
        initTables();
        instance = new NullExpression();
        int step = counter + 73;
        altCounter = step % 128;
        int parity = step % 2;
    }

    public NullExpression() {
        // Every node built by this constructor carries the same label arguments, the empty text
        // and -1.
        super(NumberedLabel.of("", -1));
    }

    /**
     * Synchronized on the class; hands back the object created in the static initializer rather
     * than a new one.
     */
    public static synchronized NullExpression getInstance() {
        int step = counter + 11;
        altCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        NullExpression result;
        if ((parity == 0 ? 1 : 0) != 0) {
            result = instance;
            try {
                int quotient = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = instance;
        }
        int next = altCounter + 63;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                ((NullExpression) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final ScriptValue evaluate(CallContext context, CallInfo call) {
        // A new null-valued ScriptValue is made on each call, so callers never share one result
        // object.
        ScriptValue result = new ScriptValue(null);
        int step = counter + 79;
        altCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final String toString() {
        int step = altCounter + 49;
        counter = step % 128;
        // The shift passed to decode is 81 or 127, chosen by the parity of the counter step. Only
        // the byte text is given; the char text and code array are null.
        return decode(null, null, (step % 2 != 0 ? 0 : 1) != 1 ? 81 : 127, "").intern();
    }

    // Decodes an obfuscated string constant from the lookup table.
    private static String decode(String charText, int[] codes, int shift, String byteText) {
        try {
            // A null charText or byteText stays null here. getBytes with ISO-8859-1 turns each
            // char into one byte.
            byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("ISO-8859-1") : byteText);
            char[] chars = (char[]) (charText != null ? charText.toCharArray() : charText);
            char[] table = alphabet;
            int offset = keyOffset;
            int mode = useBytes ? 22 : 98;
            int index = 0;
            // useBytes selects the byte path; otherwise useChars selects the char path, and
            // otherwise the codes array is used. Each path writes output slot 0 from the last
            // input element, so with length 3 the input indices 2, 1, 0 fill out[0], out[1],
            // out[2].
            if (mode != 98) {
                int length = bytes.length;
                char[] out = new char[length];
                while (index < length) {
                    int step = counter + 9;
                    altCounter = step % 128;
                    if (step % 2 == 0) {
                        out[index] = (char) (table[bytes[(length >>> 0) * index] >>> shift] >>> offset);
                        index += 26;
                        continue;
                    }
                    out[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
                    index++;
                }
                String result = new String(out);
                int step = altCounter + 91;
                counter = step % 128;
                int parity = step % 2;
                return result;
            }
            boolean charMode = useChars;
            int start = 1;
            if ((charMode ? 1 : 0) != 0) {
                int step = counter + 125;
                altCounter = step % 128;
                int length;
                char[] out;
                if (step % 2 == 0) {
                    length = chars.length;
                    out = new char[length];
                } else {
                    length = chars.length;
                    out = new char[length];
                    start = 0;
                }
                for (; start < length; start++) {
                    out[start] = (char) (table[chars[length - 1 - start] - shift] - offset);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            int step = counter + 17;
            altCounter = step % 128;
            int parity = step % 2;
            for (; (index < length ? 99 : 77) != 77; index++) {
                out[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // The checked encoding exception, like any other throwable, leaves decode unchanged
            // and unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        // With useBytes set to true, decode always takes the byte path and never consults
        // useChars.
        keyOffset = 48;
        alphabet = new char[]{};
        useChars = true;
        useBytes = true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
