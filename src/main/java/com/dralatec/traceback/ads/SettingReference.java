/*
 * A named setting reference used as an expression. Evaluating it strips a decoded suffix from the
 * stored text and looks that name up in the call's settings, wrapping the found value in a
 * ScriptValue. Equality and hashing use only the text, so references to the same name are
 * interchangeable as map keys.
 */
package com.dralatec.traceback.ads;

public final class SettingReference extends Expression {
    private String text;

    public SettingReference(final String text, NumberedLabel numberedLabel) {
        super(numberedLabel);
        this.text = StringCodec.intern(text);
    }

    @Override
    public final ScriptValue evaluate(CallContext callContext, CallInfo callInfo) {
        // The lookup key is the text passed through UrlUtils.removeSuffix, with the suffix
        // produced by unscramble.
        return new ScriptValue(callInfo.getSettings().get(UrlUtils.removeSuffix(this.text, unscramble(
                "").intern())));
    }

    @Override
    public final String toString() {
        return this.text;
    }

    @Override
    public final boolean equals(final Object thatObject) {
        if (this == thatObject) return true;
        if (thatObject == null || getClass() != thatObject.getClass()) return false;
        final SettingReference that = (SettingReference) thatObject;
        // Two references with null text count as equal, which matches hashCode returning 0 for
        // null.
        return (this.text != null) ? this.text.equals(that.text) : (that.text == null);
    }

    @Override
    public final int hashCode() {
        return (this.text != null) ? this.text.hashCode() : 0;
    }

    private static char keyA = '\uF3EE';
    private static char keyB = '\uFF0B';
    private static char keyC = '\uBE5C';
    private static char keyD = '\u6C3A';

    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
    private static String unscramble(String text) {
        char[] data = (text != null) ? text.toCharArray() : null;
        char[] output = new char[data.length];
        char[] buffer = new char[2];
        int i = 0;
        // The input must have an even length, since each step reads data[i + 1] and transforms the
        // pair in buffer.
        while (i < data.length) {
            buffer[0] = data[i];
            buffer[1] = data[i + 1];

            TeaCipher.transformBlock(buffer, keyA, keyD, keyB, keyC);

            output[i] = buffer[0];
            output[i + 1] = buffer[1];
            i += 2;
        }

        // The first decoded char holds the length, and reading starts at index 1, so the returned
        // text skips that length char.
        int length = (int) output[0];
        return new String(output, 1, length);
    }

}
