package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Gives access to a value, optionally backed by a field.
 *
 * @param <T> type of the accessed value
 */
public interface ValueAccessor<T> {
    /**
     * Sets the current value for this accessor when supported.
     *
     * @param value value to store
     */
    void setValue(T value);

    /**
     * Returns the current value represented by this accessor.
     *
     * @return value instance or {@code null} when unavailable
     */
    T getValue();

    /**
     * Returns backing field when this accessor is field-based.
     *
     * @return field instance or {@code null} for non-field accessors
     */
    Field getField();
}
