package com.dralatec.traceback.ads;

/**
 * A filter for {@link ValueAccessor} objects.
 */
public interface AccessorFilter {
    /**
     * Determines whether a given {@link ValueAccessor} is accepted.
     *
     * @param examined The {@link ValueAccessor} to be examined.
     * @return {@code true} if the accessor is accepted; {@code false} otherwise.
     */
    boolean accept(ValueAccessor examined);
}
