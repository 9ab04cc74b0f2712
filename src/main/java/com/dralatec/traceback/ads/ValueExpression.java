package com.dralatec.traceback.ads;

/**
 * Holds one constant of type T and evaluates to a new ScriptValue wrapping it. Its text, equality
 * and hash all follow the held value: null prints as "null" and hashes to 0.
 */
public class ValueExpression<T> extends Expression {
    private T value;

    public ValueExpression(T value, NumberedLabel label) {
        super(label);
        this.value = value;
    }

    @Override
    public final ScriptValue evaluate(CallContext ctx, CallInfo call) {
        return new ScriptValue(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return true;
        }
        // The classes must match exactly, so a BoxedValueExpression never equals a plain
        // ValueExpression holding the same value.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ValueExpression<?> that = (ValueExpression) other;
        T t = this.value;
        if (t != null) {
            return t.equals(that.value);
        }
        // Two nodes holding null are equal; a null and a non-null value are not.
        if (that.value != null) {
            same = false;
        }
        return same;
    }

    @Override
    public int hashCode() {
        T t = this.value;
        return t != null ? t.hashCode() : 0;
    }
}
