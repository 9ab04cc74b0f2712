/*
 * Filters reflected fields during a listener search: accept returns true only when the field's
 * declared type is AttributionListener or a type assignable to it.
 */
package com.dralatec.traceback.ads;

import com.kochava.base.AttributionListener;

final class AttributionListenerMatcher implements AccessorFilter {
    private AttributionManager manager;

    AttributionListenerMatcher(AttributionManager attributionManager) {
        this.manager = attributionManager;
    }

    @Override
    public final boolean accept(ValueAccessor valueAccessor) {
        return AttributionListener.class.isAssignableFrom(valueAccessor.getField().getType());
    }
}
