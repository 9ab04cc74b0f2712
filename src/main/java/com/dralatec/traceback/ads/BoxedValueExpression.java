package com.dralatec.traceback.ads;

public final class BoxedValueExpression extends ValueExpression<Long> {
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

    // Stores other boxed values unchanged; the type argument is erased at runtime.
    @SuppressWarnings("unchecked")
    private static <T> T asValue(Object value) {
        return (T) value;
    }
}
