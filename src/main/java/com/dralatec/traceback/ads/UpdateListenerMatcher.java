/*
 * Filters reflected fields during a listener search: accept returns true only when the field's
 * declared type is AttributionUpdateListener or a type assignable to it.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionUpdateListener;

final class UpdateListenerMatcher implements AccessorFilter {
    private AttributionManager manager;

    UpdateListenerMatcher(AttributionManager attributionManager) {
        this.manager = attributionManager;
    }

    @Override
    public final boolean accept(ValueAccessor valueAccessor) {
        return AttributionUpdateListener.class.isAssignableFrom(valueAccessor.getField().getType());
    }
}
