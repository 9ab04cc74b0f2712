/*
 * Represents an object literal. The constructor copies the given map into this instance's own
 * HashMap, passing each key through StringCodec.intern. evaluate evaluates each entry in HashMap
 * iteration order, which is unrelated to source order, and puts each result into an org.json
 * JSONObject. An entry that the JSONObject rejects is logged and left out. toString builds text
 * from decoded fragments, the keys and the values' toString. equals and hashCode delegate to the
 * map, and tickA and tickB are static counters shared by all instances.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectExpression extends Expression {
    // Rolling counters advanced on every call.
    private static int tickB = 1;
    private static int tickA;
    /**
     * The character source that decrypt copies from.
     */
    private static char[] table = new char[] {};
    /**
     * This map is owned by the instance and filled only by the constructor.
     */
    private Map<String, Expression> entries = new HashMap<String, Expression>();

    public ObjectExpression(final Map<String, Expression> entries, final NumberedLabel numberedLabel) {
        super(numberedLabel);
        for (final String s : entries.keySet()) {
            // The incoming Map already has unique keys. intern makes equal key strings share one
            // instance across expressions.
            this.entries.put(StringCodec.intern(s), entries.get(s));
        }
    }

    @Override
    public final ScriptValue evaluate(final CallContext callContext, final CallInfo adsConnectorListener) {
        final JSONObject obj = new JSONObject();
        final Iterator<String> iterator = this.entries.keySet().iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            // The value is evaluated before put, so its effects on the context remain even if put
            // then fails.
            final ScriptValue entryValue = this.entries.get(s).evaluateChain(callContext, adsConnectorListener);
            try {
                // org.json throws JSONException here, for example for a non-finite number or a
                // null key.
                obj.put(s, entryValue.getValue());
            }
            catch (JSONException ex) {
                // The message is a decoded prefix plus describeContext(). continue skips the
                // counter update and moves on to the next entry.
                Logger.logError(adsConnectorListener.getLogTag(),
                        decrypt(new int[]{}, true, "").intern() + this.describeContext(), ex);
                continue;
            }
            tickA = (tickB + 49) % 128;
        }
        final ScriptValue scriptValue = new ScriptValue(obj);
        tickB = (tickA + 41) % 128;
        if ((tickA + 41) % 2 == 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        return scriptValue;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // This is the opening fragment. Each entry then adds a separator (except the first), a key
        // prefix, the key, a key-value separator and the value.
        sb.append(decrypt(new int[]{}, false, "").intern());
        final Iterator<String> iterator = this.entries.keySet().iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            tickA = (tickB + 119) % 128;
            final String s = iterator.next();
            if ((tickB + 119) % 2 != 0) {
                final Object[] array = null;
                final int length = array.length;
            }
            // first suppresses the separator before the first entry.
            if (!first) {
                // With s null, decrypt skips the flag-bit step and uses the table chars directly.
                sb.append(decrypt(new int[]{}, true, null).intern());
                tickA = (tickB + 107) % 128;
            }
            sb.append(decrypt(new int[]{}, true, "").intern());
            sb.append(s);
            sb.append(decrypt(new int[]{}, false, "").intern());
            // A null value prints as "null".
            sb.append(this.entries.get(s));
            first = false;
        }
        // The closing fragment ends the text.
        return sb.append(decrypt(new int[]{}, true, "").intern()).toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            tickA = (tickB + 31) % 128;
            if ((tickB + 31) % 2 != 0) {
                final Object[] array = null;
                final int length = array.length;
            }
            if (this.getClass() != o.getClass()) {
                return false;
            }
            final ObjectExpression objectExpression = (ObjectExpression)o;
            if (this.entries == null) {
                if (objectExpression.entries != null) {
                    tickA = (tickB + 61) % 128;
                    if ((tickB + 61) % 2 == 0) {
                        return false;
                    }
                    final Object[] array = null;
                    final int length = array.length;
                    return false;
                }
                tickB = (tickA + 95) % 128;
                return true;
            }
            tickB = (tickA + 87) % 128;
            if ((tickA + 87) % 2 == 0) {
                final boolean equals = this.entries.equals(objectExpression.entries);
                final Object[] array = null;
                final int length = array.length;
                return equals;
            }
            // Map.equals compares key-to-value mappings regardless of order, using each
            // Expression's equals.
            return this.entries.equals(objectExpression.entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        tickB = (tickA + 17) % 128;
        if ((tickA + 17) % 2 == 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        if (this.entries == null) {
            return 0;
        }
        tickA = (tickB + 15) % 128;
        final int hashCode;
        if ((tickB + 15) % 2 != 0) {
            // Map.hashCode sums the entry hashes, which keeps it consistent with Map.equals.
            hashCode = this.entries.hashCode();
            final Object[] array = null;
            final int length = array.length;
        } else {
            hashCode = this.entries.hashCode();
        }
        return hashCode;
    }

    // Decodes an obfuscated string literal from the character table.
    private static String decrypt(final int[] array, final boolean b, final String s) {
        try {
            final byte[] bytes = (s != null) ? s.getBytes("") : null;
            // array[0..3] hold the offset, count, delta and rotation, as in the other literal
            // decoders.
            final int offset = array[0];
            final int count = array[1];
            final int delta = array[2];
            final int rotation = array[3];
            final char[] source = new char[count];
            System.arraycopy(ObjectExpression.table, offset, source, 0, count);
            char[] decoded;
            if (bytes != null) {
                decoded = new char[count];
                char previous = '\0';
                for (int i = 0; i < count; i++) {
                    tickA = (tickB + 69) % 128;
                    // The same doubling step: twice the source char, plus the flag bit, minus the
                    // previous output char.
                    if (bytes[i] == 1) {
                        tickB = (tickA + 7) % 128;
                        decoded[i] = (char)((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char)((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                tickB = (tickA + 77) % 128;
                final char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                if ((tickA + 77) % 2 == 0) {
                    System.arraycopy(copy, 1, decoded, count / rotation, rotation);
                    System.arraycopy(copy, rotation, decoded, 1, count >> rotation);
                } else {
                    // This is a left rotation: with count 5 and rotation 2, [a b c d e] becomes [c
                    // d e a b].
                    final int split = count - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
            }
            char[] result;
            if (b) {
                tickA = (tickB + 75) % 128;
                result = new char[count];
                for (int i = 0; i < count; i++) {
                    result[i] = decoded[count - i - 1];
                }
            } else {
                result = decoded;
            }
            // Here delta is subtracted from every char, including index 0.
            if (delta > 0) {
                tickB = (tickA + 73) % 128;
                for (int i = 0; i < count; i++) {
                    tickA = (tickB + 17) % 128;
                    result[i] -= array[2];
                }
            }
            return new String(result);
        } catch (final Throwable thrown) {
            // Failures propagate unchanged, with their checked type kept.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast rethrows the original Throwable. The return type only allows the throw
     * sneakyThrow(...) form.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
