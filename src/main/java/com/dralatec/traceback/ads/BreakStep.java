/*
 * A step node whose evaluation yields a null ScriptValue marked with ignore(), which makes an
 * enclosing SequenceExpression stop before its later steps. Its text form is made by decode, which
 * passes the input through TeaCipher.transformBlock two chars at a time with four static char
 * keys. In the result, the first char gives the text length.
 */
package com.dralatec.traceback.ads;

public final class BreakStep extends RuleExecutor {
    private static int altCounter = 1;
    private static char firstKey = '\u8e2d';
    private static char fourthKey = '\uf0a5';
    private static int counter;
    private static char thirdKey = '\u4a24';
    private static char secondKey = '\u4b9f';

    @Override
    public final ScriptValue evaluate(CallContext context, CallInfo call) {
        // A fresh result is made on each call. Calling ignore() on it is what ends an enclosing
        // sequence at this step.
        ScriptValue result = new ScriptValue(null);
        result.ignore();
        int step = altCounter + 87;
        counter = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final String toString() {
        int step = counter + 95;
        altCounter = step % 128;
        String text;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            text = decode("").intern();
            try {
                ((BreakStep) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            text = decode("").intern();
        }
        int next = counter + 85;
        altCounter = next % 128;
        if ((next % 2 == 0 ? 59 : 9) != 9) {
            try {
                ((BreakStep) null).superHashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
    private static String decode(String str) {
        Object source = str;
        if ((str != null ? 85 : 95) != 95) {
            int step = counter + 121;
            altCounter = step % 128;
            if (step % 2 == 0) {
                source = str.toCharArray();
                try {
                    ((BreakStep) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = str.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char[] cArr = new char[chars.length];
        char[] cArr2 = new char[2];
        // Each step copies a pair into a two-char scratch array, transforms it in place and writes
        // it back at the same positions. The input is expected to have an even length, since each
        // step also reads chars[i + 1].
        for (int i = 0; (i < chars.length ? 1 : 0) == 1; i += 2) {
            int step = altCounter + 87;
            counter = step % 128;
            int parity = step % 2;
            cArr2[0] = chars[i];
            int second = i + 1;
            cArr2[1] = chars[second];
            TeaCipher.transformBlock(cArr2, firstKey, secondKey, thirdKey, fourthKey);
            cArr[i] = cArr2[0];
            cArr[second] = cArr2[1];
        }
        // After the transform, the first char is a count rather than text: the result is the next
        // length chars, e.g. a leading count of 3 gives cArr[1] to cArr[3].
        char length = cArr[0];
        return new String(cArr, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
