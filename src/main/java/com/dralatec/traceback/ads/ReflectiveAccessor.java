/*
 * Wraps one source of a value: a reflected field that is read and written on a target object, or a
 * collection or map whose accessor simply hands back the target. Each constructor sets exactly one
 * of field, collection or map and leaves the other two null, and getValue, setValue and invoke
 * branch on which one is present. invoke gives the same state by name: it returns the value,
 * writes a field, reports which backing kind is present, or returns the delegate.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A {@link ValueAccessor} that reads and writes a value through a reflected {@link Field},
 * or stands for a value that was found in a collection or a map.
 */
public final class ReflectiveAccessor<T> extends BaseFunction implements MethodInvoker, ValueAccessor<T> {
    /**
     * Set only by the field constructor; when non-null it decides the behaviour of getValue and
     * setValue ahead of collection and map.
     */
    private Field field;

    private Collection collection;
    private Map map;
    /**
     * For a field accessor this is the instance whose field is read and written; for a collection
     * or map accessor it is the value that getValue returns.
     */
    private Object target;
    /**
     * Kept alongside the backing source; in the shown code it is only handed out by invoke case 8.
     */
    private ValueAccessor delegate;

    ReflectiveAccessor(Field field, Object target, ValueAccessor delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }

    ReflectiveAccessor(Collection collection, Object target, ValueAccessor delegate) {
        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }

    ReflectiveAccessor(Map map, Object target, ValueAccessor delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T getValue() {
        Field field = this.field;
        // A failed reflective read, such as an IllegalAccessException, yields null, so a null
        // result cannot tell a failed read from a field that holds null.
        if (field != null) {
            try {
                return (T) this.field.get(target);
            } catch (Exception e) {
                return null;
            }
        } else if (this.collection != null || this.map != null) {
            // The target is returned, not the collection or map itself.
            return (T) target;
        }
        // Reached only when the constructor was given a null field, collection or map.
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void setValue(T value) {
        // Collection and map accessors ignore writes, and reflection failures such as a type
        // mismatch are swallowed, so a write can fail without any sign.
        if (this.field != null) {
            try {
                this.field.set(target, value);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final Field getField() {
        Field field = this.field;
        return field;
    }

    @Override
    public final Object invoke(String str, List<Object> args, CallHandler invoker, CallContext scope) {
        // The hash switch narrows a name to one candidate, and equals then confirms it, since
        // different strings can share a hash; c stays -1 for unknown names, which fall to the
        // default and return null.
        int c = -1;
        switch (str.hashCode()) {
            case -2039060844:
                if (str.equals(decrypt("", "\0\0\0\0", "",
                        (char) 22681, 1032196443).intern())) c = 5;
                break;
            case -1249356250:
                if (str.equals(decrypt("", "\0\0\0\0", "",
                        (char) 64278, 0).intern())) c = 7;
                break;
            case 100472786:
                if (str.equals(decrypt("", "\0\0\0\0", "",
                        (char) 46923, 82705634).intern())) c = 6;
                break;
            case 429960040:
                if (str.equals(decrypt("", "\0\0\0\0", "",
                        (char) 0, 0).intern())) c = 4;
                break;
            case 700591008:
                if (str.equals(decrypt("", "\0\0\0\0", "",
                        (char) 0, 1635779068).intern())) c = 8;
                break;
            case 1406685743:
                if (str.equals(decrypt("", "\0\0\0\0", "",
                        (char) 0, 0).intern())) c = 1;
                break;
            case 1953253188:
                if (str.equals(decrypt("", "\0\0\0\0", "",
                        (char) 0, 0).intern())) c = 3;
                break;
            case 1967798203:
                if (str.equals(decrypt("", "\0\0\0\0", "",
                        (char) 0, 0).intern())) c = 0;
                break;
            case 2058833392:
                if (str.equals(decrypt("", "\0\0\0\0", "",
                        (char) 0, 821297238).intern())) c = 2;
                break;
        }
        switch (c) {
            case 0:
                return getValue();
            case 1:
                Object o = getArgument(args, 0, Object.class);
                // Writes the first argument exactly as setValue does and always returns null, even
                // when the write fails or there is no field.
                if (this.field != null) {
                    try {
                        this.field.set(this.target, o);
                    } catch (Exception e) {
                    }
                }
                return null;
            case 2:
                // Cases 2, 4 and 6 return boxed Booleans telling which backing kind this accessor
                // has.
                return this.field != null;
            case 3:
                return this.field;
            case 4:
                return this.collection != null;
            case 5:
                return this.collection;
            case 6:
                return this.map != null;
            case 7:
                return this.map;
            case 8:
                return this.delegate;
            default:
                return null;
        }
    }

    /**
     * Rebuilds a string: copies of the key and state arrays are adjusted by data and key, then
     * each encoded character is XORed with a keyData entry after CipherMix.mix runs for that
     * position, and with mWraps, onUrl and onFails.
     */
    private static String decrypt(String keySource, String stateSource, String encoded, char data, int key) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] stateChars = stateSource != null ? stateSource.toCharArray() : null;
        char[] keyChars = keySource != null ? keySource.toCharArray() : null;
        char[] keyData = keyChars.clone();
        char[] tempKey = stateChars.clone();
        keyData[0] = (char) (data ^ keyData[0]);
        tempKey[2] = (char) (tempKey[2] + key);
        int length = encodedChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            CipherMix.mix(keyData, tempKey, i);
            result[i] = (char) (encodedChars[i] ^ keyData[(i + 3) % 4] ^ mWraps ^ onUrl ^ onFails);
        }
        return new String(result);
    }
    private static int xPositions = 0;
    private static int serviceNames = 1;
    private static long mWraps = 0;
    private static char onFails = (char) 62426;
    private static int onUrl = 0;
}
