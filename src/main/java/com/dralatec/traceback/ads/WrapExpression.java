/*
 * Wraps one inner expression and adds no behaviour of its own when evaluated: evaluate hands back
 * the inner result from evaluateChain. toString puts the inner expression between two strings from
 * decryptString. equals and hashCode depend only on the inner expression, with null handled on its
 * own. Every method also advances the static flowCounter and flowIndex fields, which all instances
 * share.
 */
package com.dralatec.traceback.ads;

public final class WrapExpression extends Expression {
    /**
     * Shared key for decryptString: it is passed to CharCipher.transform and is also mixed into
     * every char after the first four.
     */
    private static long cipherKey = 5618952877130947174L;
    private static int flowCounter = 1;
    private static int flowIndex;

    /**
     * May be null for equals and hashCode, but evaluate calls it directly, so evaluate needs it to
     * be non-null.
     */
    private Expression inner;

    public WrapExpression(Expression inner, NumberedLabel label) {
        super(label);
        this.inner = inner;
    }

    @Override
    public final ScriptValue evaluate(CallContext ctx, CallInfo listener) {
        int step = flowCounter + 43;
        flowIndex = step % 128;
        int parity = step % 2;
        // The inner result is passed back as is, without copying or wrapping.
        ScriptValue evaluateChain = inner.evaluateChain(ctx, listener);
        int next = flowCounter + 83;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 35 : 52) != 35) {
            return evaluateChain;
        }
        try {
            int trap = 68 / 0;
            return evaluateChain;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // Both surrounding strings come from the same decryptString input, and intern makes each
        // result a canonical shared instance.
        String text = new StringBuilder().append(decryptString("").intern()).append(inner)
                .append(decryptString("").intern()).toString();
        int step = flowCounter + 125;
        flowIndex = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final boolean equals(Object object) {
        int step = flowCounter + 11;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            if ((this == object ? 0 : 1) != 1) {
                return true;
            }
        } else {
            try {
                int trap = 68 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (this == object) {
                return true;
            }
        }
        // Equality needs the exact same runtime class and null-safe equal inner expressions, so
        // two wrappers whose inner is null are equal.
        if (object != null && (getClass() != object.getClass() ? 1 : 0) != 1) {
            WrapExpression castedWrapExpression = (WrapExpression) object;
            if ((inner != null ? 17 : 62) != 17) {
                return castedWrapExpression.inner == null;
            }
            boolean equals = inner.equals(castedWrapExpression.inner);
            int next = flowCounter + 97;
            flowIndex = next % 128;
            int parity = next % 2;
            return equals;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns inner.hashCode(), or 0 when inner is null, which stays consistent with equals.
        int step = flowIndex + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        int exitStep;
        if ((parity == 0 ? 1 : 0) != 1) {
            if (inner == null) {
                exitStep = flowCounter + 95;
                flowIndex = exitStep % 128;
                int exitParity = exitStep % 2;
                return 0;
            }
        } else {
            Expression expression = inner;
            int isNull;
            try {
                ((WrapExpression) null).hashCode();
                isNull = expression != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 1) {
                exitStep = flowCounter + 95;
                flowIndex = exitStep % 128;
                int exitParity = exitStep % 2;
                return 0;
            }
        }
        int hashCode = inner.hashCode();
        int next = flowCounter + 105;
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return hashCode;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashCode;
    }

    /**
     * Passes the input chars and cipherKey to CharCipher.transform. Its first four output chars
     * work as a header that the returned string leaves out, and every later char is XORed with a
     * header char and a multiple of cipherKey.
     */
    private static String decryptString(String text) {
        Object source = text;
        if ((text != null ? 4 : 32) != 32) {
            source = text.toCharArray();
            int step = flowCounter + 61;
            flowIndex = step % 128;
            int parity = step % 2;
        }
        char[] chars = (char[]) source;
        char[] subKeys = CharCipher.transform(cipherKey, chars);
        int next = flowIndex + 117;
        flowCounter = next % 128;
        int nextParity = next % 2;
        // For i = 6 the char is XORed with subKeys[2] and with 2 * cipherKey, and the char cast
        // keeps only the low 16 bits. The header chars are never changed, because the loop starts
        // at 4.
        for (int i = 4; (i < subKeys.length ? 96 : 98) != 98; i++) {
            subKeys[i] = (char) (int) (subKeys[i] ^ subKeys[i % 4] ^ (i - 4) * cipherKey);
        }
        // transform must return at least four chars; otherwise the count passed to the String
        // constructor is negative and the constructor throws.
        return new String(subKeys, 4, subKeys.length - 4);
    }
}
