package com.dralatec.traceback.ads;

/**
 * Interface for providing access to wrapped values/listeners.
 * Used by the various listener wrappers to retrieve the wrapped listener.
 *
 * @param <T> Type of the value being wrapped
 */
public interface ValueProvider<T> {
    /**
     * Retrieves the wrapped value.
     *
     * @return The wrapped value
     */
    T getValue();
}
