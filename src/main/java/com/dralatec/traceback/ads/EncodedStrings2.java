/*
 * Holds four strings (prefix, name, suffix, value) and joins them into a labelled line in
 * toString2, whose labels come from the private decode routine. Four nested subclasses each build
 * the name and value with their own static decoder over a private table or string. They pass
 * these, with the caller's prefix and suffix, to the package-private constructor. Each getter and
 * decoder reads and rewrites static counters shared by all instances, and in most of them the
 * parity of those counters picks a branch, so behaviour can depend on earlier calls.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public class EncodedStrings2 {

    /**
     * Set only by the private constructor; getPrefix and getSuffix read two of them and toString2
     * reads all four.
     */
    private String prefix;
    private String name;
    private String suffix;
    private String value;
    // Branch counters; they only steer the control flow of the methods below.
    private static int cursorA;
    private static int cursorB;

    static {
        // Static initializers run in textual order, so shift is set to 130 here and then set to
        // 130 again by its own initializer further down.
        cursorA = 0;
        cursorB = 1;
        shift = 130;
    }

    /**
     * The byte argument is ignored; this constructor only forwards the four strings to the private
     * one, and it is the one each nested subclass calls.
     */
    EncodedStrings2(String prefix, String name, String suffix, String value, byte b) {
        this(prefix, name, suffix, value);
    }

    private EncodedStrings2(String prefix, String name, String suffix, String value) {
        this.prefix = prefix;
        this.name = name;
        this.suffix = suffix;
        this.value = value;
    }

    public final String getPrefix() {
        // Trace from the initial cursorA of 0: step is 79, which is odd, so the else branch copies
        // prefix and cursorB becomes 79; nextStep is 80, which is even, so cursorA becomes 80 and
        // the prefix is returned.
        int step = cursorA + 79;
        cursorB = step % 128;
        String prefix;
        if (step % 2 == 0) {
            prefix = this.prefix;
            // Always throws when reached.
            int trap = 87 / 0;
        } else {
            prefix = this.prefix;
        }
        int nextStep = cursorB + 1;
        cursorA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 34 / 0;
            return prefix;
        }
        return prefix;
    }

    public final String getSuffix() {
        // The second parity test reads cursorA again rather than the freshly written cursorB. From
        // cursorA 0: step 9 is odd and cursorB becomes 9; nextStep 7 is odd, so cursorB becomes 7
        // and suffix is returned.
        int step = cursorA + 9;
        cursorB = step % 128;
        String suffix;
        if (step % 2 != 0) {
            suffix = this.suffix;
        } else {
            suffix = this.suffix;
            // Always throws when reached.
            int trap = 15 / 0;
        }
        int nextStep = cursorA + 7;
        cursorB = nextStep % 128;
        if (nextStep % 2 != 0) {
            return suffix;
        }
        ((EncodedStrings2) null).hashCodeBridge();
        return suffix;
    }

    public final String toString2() {
        // The result interleaves a label before each field, in the order prefix, name, suffix,
        // value. Each label is decoded on every call and interned, so equal labels share one
        // String instance.
        String obj = new StringBuilder()
                .append(decode(229, false, "", 9, 1).intern()).append(this.prefix)
                .append(decode(177, true, "", 1, 1).intern()).append(this.name)
                .append(decode(209, true, "", 5, 5).intern()).append(this.suffix)
                .append(decode(176, false, "", 1, 1).intern()).append(this.value).toString();
        int step = cursorB + 113;
        cursorA = step % 128;
        if (step % 2 != 0) {
            ((EncodedStrings2) null).hashCodeBridge();
        }
        return obj;
    }

    /**
     * Calls Object's identity-based hashCode directly, bypassing any override in a subclass.
     */
    private int hashCodeBridge() {
        return super.hashCode();
    }

    /**
     * Used by decode in two ways: it is subtracted from each char on the odd path and used as a
     * shift count on the even path. Java uses only the low five bits of an int shift count, so 130
     * acts as 130 & 31 = 2.
     */
    private static int shift = 130;

    // Shifts each char by the offset, rotates left by the rotation and optionally reverses the result.
    private static String decode(int offset, boolean reverse, String source, int length, int rotation) {
        char[] sourceChars = null;
        int step = cursorA + 95;
        cursorB = step % 128;
        if (step % 2 == 0) {
            // Always throws when reached.
            int trap = ((Object[]) null).length;
        }
        if (source != null) {
            sourceChars = source.toCharArray();
            cursorB = (cursorA + 105) % 128;
        }
        // The output has exactly length chars, and every index below length is read from
        // sourceChars, so source must hold at least length chars.
        char[] decoded = new char[length];
        cursorA = (cursorB + 93) % 128;
        int index = 0;
        while (index < length) {
            // cursorA is not changed inside this loop, so the parity of cursorA + 91 sends every
            // pass down the same path.
            int parity = cursorA + 91;
            cursorB = parity % 128;
            if (parity % 2 == 0) {
                // Even path: the char is subtracted from offset and the result is shifted left by
                // two. index then jumps by 51, so for a length up to 51 only slot 0 is filled and
                // the remaining slots stay zero.
                decoded[index] = (char) (offset - sourceChars[index]);
                decoded[index] = (char) (decoded[index] << shift);
                index += 51;
                continue;
            }
            // Odd path: offset is added, shift is subtracted, and the char cast keeps the low 16
            // bits. For a source char of 65 with offset 229: 65 + 229 = 294, minus 130 gives 164.
            decoded[index] = (char) (sourceChars[index] + offset);
            decoded[index] = (char) (decoded[index] - shift);
            index++;
        }
        // This rotates left by rotation places: for abcde with rotation 2, the first two chars
        // move to the end, giving cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        // Reversal happens after rotation, so with reverse set the cdeab example becomes baedc.
        if (!reverse) {
            return new String(decoded);
        }
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
            reversed[i] = decoded[length - i - 1];
        }
        return new String(reversed);
    }

    public static final class ByteDecoder extends EncodedStrings2 {
        private static int counter = 1;
        private static int offset = 163;
        private static int lastIndex = 0;
        private static char[] table = new char[0];
        private static boolean useChars = true;
        private static boolean useBytes = true;

        /**
         * Both calls pass identical arguments, and the byte path reads lastIndex without writing
         * it, so name and value come out as the same text.
         */
        public ByteDecoder(String prefix, String suffix) {
            super(prefix, decodeBytes(null, null, 127, "").intern(), suffix, decodeBytes(null, null, 127, "").intern(), (byte) 0);
        }

        // Maps the reversed bytes, chars or codes through the table.
        private static String decodeBytes(String chars, int[] codes, int base, String bytes) {
            try {
                // getBytes with a charset name throws UnsupportedEncodingException for an unknown
                // charset; that exception is caught at the end of the method.
                byte[] byteValues = bytes != null ? bytes.getBytes("") : null;
                int index = 0;
                char[] charValues = null;
                if (chars != null) {
                    counter = (lastIndex + 41) % 128;
                    charValues = chars.toCharArray();
                }
                char[] lookup = table;
                int delta = offset;
                // The flags are tested in the order bytes, chars, codes, and the first one that is
                // set decides which input is decoded.
                if (useBytes) {
                    int step = lastIndex + 37;
                    counter = step % 128;
                    int length = byteValues.length;
                    char[] decoded = new char[length];
                    // When step is even the loop starts at 1, so decoded[0] keeps the char value 0
                    // and the last input byte is skipped.
                    if (step % 2 == 0) {
                        index = 1;
                    }
                    for (; index < length; index++) {
                        counter = (lastIndex + 123) % 128;
                        // Input is read from its end, so the output order is reversed. Adding base
                        // turns the signed byte into a table index: with base 127, a byte of 0
                        // reads slot 127. delta is then subtracted from the table char.
                        decoded[index] = (char) (lookup[byteValues[length - 1 - index] + base] - delta);
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    int length = charValues.length;
                    char[] decoded = new char[length];
                    for (; index < length; index++) {
                        // The chars path subtracts base instead of adding it.
                        decoded[index] = (char) (lookup[charValues[length - 1 - index] - base] - delta);
                    }
                    return new String(decoded);
                }
                int length = codes.length;
                char[] decoded = new char[length];
                while (index < length) {
                    decoded[index] = (char) (lookup[codes[length - 1 - index] - base] - delta);
                    index++;
                    lastIndex = (counter + 107) % 128;
                }
                return new String(decoded);
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    public static final class XorDecoder extends EncodedStrings2 {
        private static int counter = 0;
        private static int cursor = 1;
        private static char[] table = new char[0];
        private static long mask = 1078241483804131399L;

        public XorDecoder(String prefix, String suffix) {
            // name takes table slots 0 and 1 with one key, and value takes slots 2 to 7 with
            // another, so the two slices do not overlap.
            super(prefix, decodeXor(0, 2, '\u05ff').intern(), suffix, decodeXor(2, 6, '\u5281').intern(), (byte) 0);
        }

        private static String decodeXor(int start, int length, char key) {
            char[] decoded = new char[length];
            cursor = (counter + 93) % 128;
            int index = 0;
            while (index < length) {
                counter = (cursor + 121) % 128;
                // index * mask is a long, so the XOR widens the table char and the key to long,
                // and the casts keep only the low 16 bits. At index 0 the mask term is 0, so the
                // first char is simply table[start] ^ key.
                decoded[index] = (char) (int) (table[start + index] ^ index * mask ^ key);
                index++;
                cursor = (counter + 111) % 128;
            }
            return new String(decoded);
        }
    }

    public static final class PairDecoder extends EncodedStrings2 {
        private static int pairIndex = 1;
        private static int cursor = 0;
        private static char pad = 3;
        private static char[] alphabet = new char[0];

        public PairDecoder(String prefix, String suffix) {
            // name gets 4 chars shifted by delta 123, and value gets 8 chars shifted by delta 49.
            super(prefix, decodePairs("", (byte) 123, 4).intern(), suffix, decodePairs("", (byte) 49, 8).intern(), (byte) 0);
        }

        // Decodes the source two chars at a time through the alphabet table.
        private static String decodePairs(String source, byte delta, int length) {
            char[] sourceChars = null;
            int step = pairIndex + 39;
            cursor = step % 128;
            if (step % 2 != 0) {
                // Always throws when reached.
                ((PairDecoder) null).hashCodeBridge();
            }
            if (source != null) {
                sourceChars = source.toCharArray();
            }
            char[] letters = alphabet;
            char width = pad;
            char[] decoded = new char[length];
            // An odd length leaves the last char outside the pair loop: it is only shifted down by
            // delta, and length drops by one. For a length of 5, slot 4 is filled here and the
            // pair loop runs only below 4.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (sourceChars[length] - delta);
            }
            if (length > 1) {
                int start = cursor + 27;
                pairIndex = start % 128;
                // The parity of cursor + 27 decides whether the pairs start at slot 0 or at slot
                // 1.
                int index = start % 2 == 0 ? 1 : 0;
                for (; index < length; index += 2) {
                    char first = sourceChars[index];
                    char second = sourceChars[index + 1];
                    // Two identical chars are not mapped through the alphabet; both are only
                    // shifted down by delta.
                    if (first == second) {
                        decoded[index] = (char) (first - delta);
                        decoded[index + 1] = (char) (second - delta);
                    } else {
                        int divide = CharIndex.divide(first, width);
                        int remainder = CharIndex.remainder(first, width);
                        int divide2 = CharIndex.divide(second, width);
                        int remainder2 = CharIndex.remainder(second, width);
                        // When the remainders match, each quotient is replaced by
                        // CharIndex.previousIndex of it and the remainder is kept. The recombined
                        // index then picks a letter from the alphabet.
                        if (remainder == remainder2) {
                            int previousIndex = CharIndex.previousIndex(divide, width);
                            int previousIndex2 = CharIndex.previousIndex(divide2, width);
                            int multiplyAdd = CharIndex.multiplyAdd(previousIndex, remainder, width);
                            int multiplyAdd2 = CharIndex.multiplyAdd(previousIndex2, remainder2, width);
                            decoded[index] = letters[multiplyAdd];
                            decoded[index + 1] = letters[multiplyAdd2];
                            pairIndex = (cursor + 23) % 128;
                        } else if (divide == divide2) {
                            int previousIndex3 = CharIndex.previousIndex(remainder, width);
                            int previousIndex4 = CharIndex.previousIndex(remainder2, width);
                            int multiplyAdd3 = CharIndex.multiplyAdd(divide, previousIndex3, width);
                            int multiplyAdd4 = CharIndex.multiplyAdd(divide2, previousIndex4, width);
                            decoded[index] = letters[multiplyAdd3];
                            decoded[index + 1] = letters[multiplyAdd4];
                        } else {
                            int multiplyAdd5 = CharIndex.multiplyAdd(divide, remainder2, width);
                            int multiplyAdd6 = CharIndex.multiplyAdd(divide2, remainder, width);
                            decoded[index] = letters[multiplyAdd5];
                            decoded[index + 1] = letters[multiplyAdd6];
                            pairIndex = (cursor + 111) % 128;
                        }
                    }
                }
            }
            String result = new String(decoded);
            int end = cursor + 125;
            pairIndex = end % 128;
            if (end % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            return result;
        }

        private int hashCodeBridge() {
            return super.hashCode();
        }
    }

    /**
     * Fills name and value from decodeKeyed. It adds offset the same way decode's odd path does,
     * but subtracts xorKey where decode subtracts shift.
     */
    public static final class KeyedDecoder extends EncodedStrings2 {
        private static int keyIndex = 1;
        private static int cursor = 0;
        private static int xorKey = 7;

        public KeyedDecoder(String prefix, String suffix) {
            // name is 4 chars with offset 114 and rotation 3; value is 8 chars with offset 106 and
            // rotation 4; neither is reversed.
            super(prefix, decodeKeyed(114, false, "", 4, 3).intern(), suffix, decodeKeyed(106, false, "", 8, 4).intern(), (byte) 0);
        }

        // Shifts each char by the offset less the key, rotates left and optionally reverses the result.
        private static String decodeKeyed(int offset, boolean reverse, String source, int length, int rotation) {
            char[] sourceChars = null;
            int step = keyIndex + 29;
            cursor = step % 128;
            if (step % 2 != 0) {
                // Always throws when reached.
                ((KeyedDecoder) null).hashCodeBridge();
            }
            if (source != null) {
                sourceChars = source.toCharArray();
            }
            char[] decoded = new char[length];
            int index = 0;
            // Every char takes the same path whatever the counters hold. For a source char of 65
            // with offset 114: 65 + 114 = 179, minus 7 gives 172.
            while (index < length) {
                decoded[index] = (char) (sourceChars[index] + offset);
                decoded[index] = (char) (decoded[index] - xorKey);
                index++;
                cursor = (keyIndex + 21) % 128;
            }
            // Same left rotation as decode: for abcd with rotation 3, the result is dabc.
            if (rotation > 0) {
                cursor = (keyIndex + 93) % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = decoded[length - i - 1];
                }
                return new String(reversed);
            }
            return new String(decoded);
        }

        private int hashCodeBridge() {
            return super.hashCode();
        }
    }
}
