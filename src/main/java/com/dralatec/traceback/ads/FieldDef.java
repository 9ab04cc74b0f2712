package com.dralatec.traceback.ads;

import java.lang.reflect.Modifier;

/** Which fields of a class a look-up of the agent wants: their type and the modifiers they must have. */
public final class FieldDef {

    private Class<?> type;
    /**
     * A bit mask of java.lang.reflect.Modifier flags; zero means no modifier is required.
     */
    private int requiredModifiers;

    private FieldDef() {
    }

    public static final class Builder {

        private FieldDef product = new FieldDef();

        public final Builder withType(Class<?> type) {
            product.type = type;
            return this;
        }

        public final Builder staticOnly() {
            // Flags combine by OR, so staticOnly plus finalOnly gives STATIC | FINAL.
            product.requiredModifiers |= Modifier.STATIC;
            return this;
        }

        public final Builder finalOnly() {
            product.requiredModifiers |= Modifier.FINAL;
            return this;
        }

        public final FieldDef build() {
            // The same instance comes back on every call, so later builder calls also change a
            // FieldDef already built.
            return product;
        }
    }
}
