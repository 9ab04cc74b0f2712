/*
 * Represents a list literal: evaluate evaluates each element expression in array order through
 * evaluateChain, gathers each result's getValue() into an ArrayList and wraps it in a ScriptValue.
 * toString puts formatArguments output between two strings produced by decrypt. equals and
 * hashCode go through Arrays over the element array, so element order matters.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListExpression extends Expression {
    // Rolling counters advanced on every call.
    private static int tickB = 1;
    private static int tickA;
    /**
     * keyB, keyA and mask are XORed into every char that decrypt produces.
     */
    private static int keyB;
    private static long keyA;
    private static char mask = 17744;
    /**
     * A fixed copy made at construction, so later changes to the caller's list don't reach this
     * expression.
     */
    private Expression[] elements;

    public ListExpression(final List<Expression> elements, final NumberedLabel label) {
        super(label);
        // Because the array is sized to the list, toArray fills it in place rather than allocating
        // a new one.
        this.elements = new Expression[elements.size()];
        elements.toArray(this.elements);
    }

    @Override
    public final ScriptValue evaluate(final CallContext callContext, final CallInfo listener) {
        // ArrayList keeps insertion order and accepts null, so the results appear in element
        // order, including null values.
        final List<Object> list = new ArrayList<Object>();
        for (final Expression expression : this.elements) {
            tickB = (tickA + 53) % 128;
            list.add(expression.evaluateChain(callContext, listener).getValue());
            tickA = (tickB + 125) % 128;
        }
        final ScriptValue scriptValue = new ScriptValue(list);
        tickA = (tickB + 31) % 128;
        if ((tickB + 31) % 2 != 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        return scriptValue;
    }

    @Override
    public final String toString() {
        final String string = decrypt("", "\0\0\0\0", "", '\u256e', 289882214).intern() + formatArguments(this.elements) + decrypt("", "\0\0\0\0", "", '\ucf85', 1942821211).intern();
        tickB = (tickA + 113) % 128;
        if ((tickA + 113) % 2 == 0) {
            final int n = 36 / 0;
        }
        return string;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            tickA = (tickB + 119) % 128;
            return true;
        }
        if (o != null) {
            tickA = (tickB + 9) % 128;
            if (this.getClass() == o.getClass()) {
                final ListExpression listExpression = (ListExpression)o;
                // Arrays.equals needs the same length and pairwise equal elements at each
                // position.
                return Arrays.equals(this.elements, listExpression.elements);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        tickA = (tickB + 37) % 128;
        // Arrays.hashCode uses the same elements in the same order, which keeps it consistent with
        // equals.
        final int hashCode = Arrays.hashCode(this.elements);
        tickA = (tickB + 65) % 128;
        if ((tickB + 65) % 2 != 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        return hashCode;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(final String str, final String str2, final String str3, final char c, final int n) {
        // str3 is the data, str2 the key chars and str the starting mix state. str and str2 must
        // be non-null, mixState needs at least four chars and mixKey at least three.
        char[] data = null;
        if (str3 != null) {
            tickA = (tickB + 113) % 128;
            data = str3.toCharArray();
            if ((tickB + 113) % 2 != 0) {
                final Object[] array = null;
                final int length = array.length;
            }
        }
        char[] keyChars = null;
        if (str2 != null) {
            tickB = (tickA + 11) % 128;
            keyChars = str2.toCharArray();
            tickB = (tickA + 109) % 128;
        }
        char[] seedChars = null;
        if (str != null) {
            tickB = (tickA + 79) % 128;
            seedChars = str.toCharArray();
        }
        // CipherMix.mix updates these copies at each position, not the argument strings.
        final char[] mixState = seedChars.clone();
        final char[] mixKey = keyChars.clone();
        // c is XORed into state slot 0. n is cut to its low 16 bits before being added to key slot
        // 2, so for example 65537 adds 1.
        mixState[0] ^= (char)c;
        mixKey[2] += (char)n;
        final int length = data.length;
        final char[] value = new char[length];
        for (int n2 = 0; n2 < length; n2++) {
            tickA = (tickB + 115) % 128;
            CipherMix.mix(mixState, mixKey, n2);
            // After each mix step, the data char is XORed with state slot (i + 3) % 4, so i = 0
            // uses slot 3 and i = 1 uses slot 0. The long keyA widens the expression, and the cast
            // keeps the low 16 bits.
            value[n2] = (char)(data[n2] ^ mixState[(n2 + 3) % 4] ^ ListExpression.keyA ^ ListExpression.keyB ^ ListExpression.mask);
        }
        return new String(value);
    }
}
