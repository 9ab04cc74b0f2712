/*
 * Decides whether a field accessor passes a rule. An optional type matcher checks either the
 * field's declared type or its current value. An optional class name names an action, found
 * through CallInfo.findAction, whose truthiness decides the outcome. Builder fills in one Rule
 * instance, and each matcher setter replaces the previous matcher. The three TypeMatcher
 * subclasses share the stored Class and differ only in the test they apply.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class Rule {
    private String mClassName;
    private TypeMatcher mMatcher;

    public static final class Builder {
        private Rule mProduct;

        public Builder() {
            this.mProduct = new Rule();
        }

        public final Builder assignableFrom(Class<?> type) {
            this.mProduct.mMatcher = new AssignableMatcher(type);
            return this;
        }

        public final Builder exactType(Class<?> type) {
            this.mProduct.mMatcher = new ExactTypeMatcher(type);
            return this;
        }

        public final Builder instanceOf(Class<?> type) {
            this.mProduct.mMatcher = new InstanceOfMatcher(type);
            return this;
        }

        public final Builder className(String className) {
            this.mProduct.mClassName = className;
            return this;
        }

        public final Rule build() {
            return this.mProduct;
        }
    }

    /**
     * A Rule with neither a matcher nor a class name accepts every accessor.
     */
    public final boolean evaluate(ValueAccessor accessor, CallContext callContext, CallInfo logger, List<Object> args) {
        // A failed type check returns before any action is looked up or run.
        if (this.mMatcher != null && !this.mMatcher.matches(accessor)) {
            return false;
        }
        if (this.mClassName != null) {
            RuleDefinition r = logger.findAction(this.mClassName);
            // A class name with no registered action counts as a pass, not a failure.
            if (r == null) {
                return true;
            }
            // Copying leaves the caller's list unchanged, and the accessor goes first. For
            // example, args [a, b] become [accessor, a, b].
            List<Object> arguments = new ArrayList<>(args);
            arguments.add(0, accessor);
            return r.execute(callContext, logger, arguments).isTruthy();
        }
        return true;
    }

    static final class AssignableMatcher extends TypeMatcher {
        AssignableMatcher(Class<?> type) {
            super(type);
        }

        @Override
        public final boolean matches(ValueAccessor accessor) {
            // Passes when the field's declared type is the configured type or a subtype of it. For
            // example, Number accepts an Integer field, but Integer does not accept an int field.
            return getType().isAssignableFrom(accessor.getField().getType());
        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class<?> type) {
            super(type);
        }

        @Override
        public final boolean matches(ValueAccessor accessor) {
            // Subtypes fail here. A field declared as Integer does not match Number.
            return getType().equals(accessor.getField().getType());
        }
    }

    static final class InstanceOfMatcher extends TypeMatcher {
        InstanceOfMatcher(Class<?> type) {
            super(type);
        }

        @Override
        final boolean matches(ValueAccessor accessor) {
            // Checks the runtime value rather than the declared type. A null value never matches,
            // because isInstance(null) is false.
            return getType().isInstance(accessor.getValue());
        }
    }

    abstract static class TypeMatcher {
        private Class<?> type;

        abstract boolean matches(ValueAccessor valueAccessor);

        TypeMatcher(Class<?> clazz) {
            this.type = clazz;
        }

        final Class<?> getType() {
            return this.type;
        }
    }
}
