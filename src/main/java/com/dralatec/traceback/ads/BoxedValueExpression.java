/*
 * Wraps a constant Boolean, Double, Integer or Long as a value node whose stored type is Object;
 * evaluation, text, equality and hashing come from ValueExpression.
 */
package com.dralatec.traceback.ads;

public final class BoxedValueExpression extends ValueExpression<Object> {
    public BoxedValueExpression(Boolean value, NumberedLabel label) {
        super(asValue(value), label);
    }

    public BoxedValueExpression(Double value, NumberedLabel label) {
        super(asValue(value), label);
    }

    public BoxedValueExpression(Integer value, NumberedLabel label) {
        super(asValue(value), label);
    }

    public BoxedValueExpression(Long value, NumberedLabel label) {
        super(value, label);
    }

    // Stores the boxed value unchanged, whatever its type.
    @SuppressWarnings("unchecked")
    private static <T> T asValue(Object value) {
        // The unchecked cast only changes the static type, so the same object reference is what
        // gets stored.
        return (T) value;
    }
}
