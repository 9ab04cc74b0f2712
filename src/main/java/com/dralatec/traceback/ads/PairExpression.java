/*
 * Holds two child expressions and an operator string supplied by a subclass. getLeft and getRight
 * return the children, and toString joins first, a separator from decryptString, the operator, the
 * separator again and second. equals and hashCode both compare the two children with null-safe
 * rules, so equal pairs get equal hashes. Every method also advances the static flowCounter and
 * flowIndex fields, which all instances share.
 */
package com.dralatec.traceback.ads;

public abstract class PairExpression extends Expression {
    /**
     * Static settings read by decryptString: while useByteInput is true the byte path is the one
     * taken, and useCharInput and the codes path matter only when it is false.
     */
    private static boolean useByteInput = true;
    private static int flowCounter = 1;
    private static int flowIndex;
    private static boolean useCharInput = true;
    private static int charOffset = 131;
    private static char[] alphabet = {163};

    /**
     * Either operand may be null; equals treats a null child as matching only another null child,
     * and hashCode counts it as 0.
     */
    private Expression first;
    private Expression second;

    public PairExpression(Expression first, Expression second, NumberedLabel numberedLabel) {
        super(numberedLabel);
        this.first = first;
        this.second = second;
    }

    public final Expression getLeft() {
        int step = flowIndex + 37;
        flowCounter = step % 128;
        Expression expression;
        if ((step % 2 == 0 ? 16 : 85) != 85) {
            expression = first;
            try {
                int trap = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            expression = first;
        }
        int next = flowIndex + 109;
        flowCounter = next % 128;
        int parity = next % 2;
        return expression;
    }

    public final Expression getRight() {
        int step = flowCounter + 37;
        flowIndex = step % 128;
        int parity = step % 2;
        Expression expression = second;
        int next = flowCounter + 27;
        flowIndex = next % 128;
        int nextParity = next % 2;
        return expression;
    }

    /**
     * Subclasses supply the operator text that toString places between the operands.
     */
    public abstract String getOperator();

    @Override
    public String toString() {
        // Both separators come from the same decryptString call, and intern makes each result the
        // canonical shared String instance.
        String text = new StringBuilder().append(first).append(decryptString(null, null, 127, "").intern()).append(getOperator())
                .append(decryptString(null, null, 127, "").intern()).append(second).toString();
        int step = flowCounter + 67;
        flowIndex = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public boolean equals(Object obj) {
        int step = flowIndex + 65;
        flowCounter = step % 128;
        int parity = step % 2;
        // After the identity check, obj must be non-null and of exactly the same runtime class, so
        // two different subclasses with equal operands are never equal.
        if (this == obj) {
            return true;
        }
        if ((obj != null ? 0 : 1) != 1) {
            int classStep = flowCounter + 3;
            flowIndex = classStep % 128;
            int classParity = classStep % 2;
            if (getClass() == obj.getClass()) {
                PairExpression pairExpression = (PairExpression) obj;
                // Breaking out of this labelled block means the first operands matched (both null,
                // or first.equals holds); falling through to its end returns false.
                firstMatches: {
                    if ((first != null ? 0 : 1) != 0) {
                        if ((pairExpression.first != null ? 43 : 15) != 43) {
                            break firstMatches;
                        }
                    } else {
                        int compareStep = flowCounter + 9;
                        flowIndex = compareStep % 128;
                        int compareParity = compareStep % 2;
                        if (first.equals(pairExpression.first)) {
                            break firstMatches;
                        }
                        int mismatchStep = flowIndex + 89;
                        flowCounter = mismatchStep % 128;
                        if (mismatchStep % 2 == 0) {}
                    }
                    int failStep = flowIndex + 39;
                    flowCounter = failStep % 128;
                    if (failStep % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return false;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return false;
                }
                // The second operands compare null-safely: they are equal when both are null or
                // when second.equals holds.
                Expression expression = second;
                Expression expression2 = pairExpression.second;
                if (expression != null) {
                    return expression.equals(expression2);
                }
                return (expression2 == null ? 0 : 1) == 0;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int step = flowCounter + 101;
        flowIndex = step % 128;
        int parity = step % 2;
        Expression expression = first;
        int secondHash = 0;
        // Combines as 31 * hash(first) + hash(second), using 0 for a null child; for example,
        // child hashes 2 and 5 give 31 * 2 + 5 = 67.
        int hashCode = ((expression != null ? 1 : 0) != 0 ? first.hashCode() : 0) * 31;
        if ((second != null ? 37 : 3) != 3) {
            int next = flowIndex + 27;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 64 : 49) != 49) {
                secondHash = second.hashCode();
                try {
                    ((PairExpression) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                secondHash = second.hashCode();
            }
        }
        return hashCode + secondHash;
    }

    /**
     * Builds a string from one of three inputs, chosen by the static flags: the ISO-8859-1 bytes
     * of bytes, the chars of chars, or the codes array. Each path reads its input from last to
     * first and maps each element through alphabet, with shift applied to the index and charOffset
     * subtracted from the looked-up char.
     */
    private static String decryptString(String chars, int[] codes, int shift, String bytes) {
        try {
            Object source = chars;
            // A null bytes argument is left as null, and the byte path then needs a non-null array
            // to take its length.
            byte[] byteData = (byte[]) ((bytes != null ? 34 : 62) == 34 ? bytes.getBytes("ISO-8859-1") : bytes);
            if (chars != null) {
                int step = flowIndex + 83;
                flowCounter = step % 128;
                int parity = step % 2;
                source = chars.toCharArray();
            }
            char[] charData = (char[]) source;
            char[] table = alphabet;
            int offset = charOffset;
            boolean byteMode = useByteInput;
            int index = 0;
            if (byteMode) {
                int step = flowCounter + 37;
                flowIndex = step % 128;
                if (step % 2 != 0) {}
                int length = byteData.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    // The index length - 1 - index reads the input backwards, so bytes {a, b, c}
                    // are mapped in the order c, b, a.
                    result[index] = (char) (table[byteData[length - 1 - index] + shift] - offset);
                }
                return new String(result);
            }
            if ((useCharInput ? 1 : 0) != 0) {
                int length = charData.length;
                char[] result = new char[length];
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    // Same backward walk as the byte path, but shift is subtracted from each char
                    // instead of added.
                    result[i] = (char) (table[charData[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            }
            // Used only when both flags are false, and in that case codes must be non-null.
            int length = codes.length;
            char[] result = new char[length];
            int step = flowIndex + 19;
            flowCounter = step % 128;
            int parity = step % 2;
            while (index < length) {
                int next = flowIndex + 91;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    result[index] = (char) (table[codes[(length >>> 1) * index] + shift] >>> offset);
                    index += 24;
                    continue;
                }
                result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                index++;
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged through sneakyThrow; that
            // method always throws, so the throw statement only ends the block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable propagates as is and callers need
        // no throws clause for it.
        throw (T) thrown;
    }
}
