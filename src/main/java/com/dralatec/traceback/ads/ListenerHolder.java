package com.dralatec.traceback.ads;

/**
 * Holder class for wrapped listeners.
 * Used by listener wrapper classes to store the original listener.
 *
 * @param <T> Type of the listener being wrapped
 */
public class ListenerHolder<T> implements ValueProvider<T> {
    /**
     * The wrapped listener instance.
     */
    private T listener;

    /**
     * Creates a new ListenerHolder with the specified listener.
     *
     * @param listener The listener instance to wrap
     */
    public ListenerHolder(T listener) {
        this.listener = listener;
    }

    @Override
    public final T getValue() {
        return listener;
    }
}
