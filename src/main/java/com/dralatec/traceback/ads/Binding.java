/*
 * Represents an assignment: evaluate runs the right-hand expression through evaluateChain, stores
 * the result's getValue() in the call context under the key's getValue(), and returns the whole
 * ScriptValue, so the assignment itself yields the assigned value. toString joins key, a separator
 * built by decrypt, and value. equals and hashCode work on the key and value pair. The static
 * counters tickA and tickB are shared by every instance and rewritten modulo 128 on each call, so
 * they stay within 0..127.
 */
package com.dralatec.traceback.ads;

public final class Binding extends Expression {
    // Rolling counters advanced on every call.
    private static int tickB = 1;
    private static int tickA;
    /**
     * Source characters that decrypt copies from, starting at a given offset.
     */
    private static char[] table = new char[] { '\u001e', '.',' ' };
    /**
     * Names the context slot that evaluate writes to.
     */
    private VariableReference key;
    private Expression value;

    /**
     * Both references are stored as given, with no null checks; equals and hashCode treat null
     * fields as values in their own right.
     */
    public Binding(final VariableReference key, final Expression expression, final NumberedLabel label) {
        super(label);
        this.key = key;
        this.value = expression;
    }

    @Override
    public final ScriptValue evaluate(final CallContext callContext, final CallInfo adsConnectorListener) {
        tickA = (tickB + 91) % 128;
        final ScriptValue evaluateChain;
        if ((tickB + 91) % 2 != 0) {
            evaluateChain = this.value.evaluateChain(callContext, adsConnectorListener);
            callContext.put(this.key.getValue(), evaluateChain.getValue());
            final int n = 32 / 0;
        } else {
            // The right-hand side is evaluated before put, so any context changes it makes happen
            // first and the assignment writes last. The context gets the plain value, while the
            // caller gets the wrapping ScriptValue.
            evaluateChain = this.value.evaluateChain(callContext, adsConnectorListener);
            callContext.put(this.key.getValue(), evaluateChain.getValue());
        }
        tickB = (tickA + 43) % 128;
        if ((tickA + 43) % 2 == 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        return evaluateChain;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null key or value as "null". intern returns the JVM's
        // canonical instance of the decoded separator.
        final String string = new StringBuilder().append(this.key).append(decrypt(new int[]{}, false, "").intern())
                .append(this.value).toString();
        tickA = (tickB + 3) % 128;
        if ((tickB + 3) % 2 != 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        return string;
    }

    @Override
    public final boolean equals(final Object o) {
        tickB = (tickA + 107) % 128;
        if ((tickA + 107) % 2 == 0) {
            final int n = 12 / 0;
        }
        if (this == o) {
            return true;
        }
        if (o != null) {
            tickB = (tickA + 1) % 128;
            // Only an exact class match counts, not a subclass.
            if (this.getClass() == o.getClass()) {
                final Binding binding = (Binding)o;
                // This is a null-safe key comparison: two null keys are equal, and one null key
                // against a non-null key is not.
                if (this.key != null ? !this.key.equals(binding.key) : binding.key != null) {
                    tickB = (tickA + 53) % 128;
                    return false;
                }
                if (this.value != null) {
                    tickA = (tickB + 79) % 128;
                    // With the keys equal, the result rests entirely on the value's own equals.
                    return this.value.equals(binding.value);
                }
                if (binding.value == null) {
                    tickB = (tickA + 101) % 128;
                    return (tickA + 101) % 2 != 0;
                }
                // This value is null but the other is not, so they differ.
                tickA = (tickB + 95) % 128;
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        tickB = (tickA + 85) % 128;
        // The key hash times 31 plus the value hash, with null counting as 0. For example, a key
        // hash of 2 and a value hash of 5 give 67. This agrees with equals, which also uses only
        // key and value.
        int n = ((this.key != null) ? this.key.hashCode() : 0) * 31;
        if (this.value != null) {
            tickA = (tickB + 65) % 128;
            if ((tickB + 65) % 2 != 0) {
                n += this.value.hashCode();
                final Object[] array = null;
                final int length = array.length;
            } else {
                n += this.value.hashCode();
            }
        }
        return n;
    }

    // Decodes an obfuscated string literal from the character table.
    private static String decrypt(final int[] array, final boolean b, final String s) {
        // array[0..3] hold the offset into table, the char count, a delta to subtract and a
        // rotation, so array must have at least four entries. s supplies one flag byte per
        // character.
        try {
            tickB = (tickA + 121) % 128;
            byte[] bytes = null;
            if (s != null) {
                tickA = (tickB + 103) % 128;
                // ISO-8859-1 encodes each char as exactly one byte, so bytes[i] lines up with
                // character i. It must be at least count long.
                bytes = s.getBytes("ISO-8859-1");
            }
            final int offset = array[0];
            final int count = array[1];
            final int delta = array[2];
            final int rotation = array[3];
            final char[] source = new char[count];
            // offset + count must not exceed table's length, or arraycopy throws.
            System.arraycopy(Binding.table, offset, source, 0, count);
            char[] decoded;
            if (bytes != null) {
                decoded = new char[count];
                char previous = '\0';
                // Each output char is twice its source char, plus 1 when the flag byte is 1, minus
                // the previous output char. For example, sources 10 then 15 with flags 1 then 0
                // give 21, then 30 - 21 = 9.
                for (int i = 0; i < count; i++) {
                    tickA = (tickB + 67) % 128;
                    if (bytes[i] == 1) {
                        decoded[i] = (char)((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char)((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            // This rotates left by rotation places. With count 5 and rotation 2, [a b c d e]
            // becomes [c d e a b]: the first two move to the end and the rest shift to the front.
            if (rotation > 0) {
                final char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                final int split = count - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
                tickA = (tickB + 119) % 128;
            }
            char[] result;
            // When b is true, the order is reversed into a new array.
            if (b) {
                result = new char[count];
                for (int i = 0; i < count; i++) {
                    result[i] = decoded[count - i - 1];
                    tickA = (tickB + 111) % 128;
                }
            } else {
                result = decoded;
            }
            // delta is subtracted from each char. Index 0 is skipped when (tickB + 119) is odd.
            if (delta > 0) {
                tickA = (tickB + 119) % 128;
                int start = 0;
                if ((tickB + 119) % 2 != 0) {
                    start = 1;
                }
                for (int i = start; i < count; i++) {
                    tickA = (tickB + 31) % 128;
                    result[i] -= array[2];
                }
            }
            return new String(result);
        } catch (final Throwable thrown) {
            // Any failure, including the checked exception from getBytes, reaches the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is rethrown whatever its type. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), which marks the end
     * of the method's flow.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
