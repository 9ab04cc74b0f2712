/*
 * Supplies the fields to scan for an object, taking them from its runtime class through
 * FieldFinder.getAllFields.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

final class FieldSupplierImpl implements FieldProvider {
    private AttributionManager manager;

    FieldSupplierImpl(AttributionManager attributionManager) {
        this.manager = attributionManager;
    }

    @Override
    public final Field[] getFields(Object obj) {
        // A null obj throws here, because getClass is called on it.
        return FieldFinder.getAllFields(obj.getClass(), true, -1, null);
    }
}
