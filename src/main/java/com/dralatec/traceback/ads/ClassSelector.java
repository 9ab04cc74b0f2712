package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * What FieldFinder looks for: fields of the target class (of exactly that type when strict, else of it
 * or a subtype) that have all the required modifiers, none of the excluded ones, and a type that is not
 * in getClasses(). getMode() is how many such fields to pass over before the one wanted. With the flag
 * set, the superclasses' fields are searched as well, up to the depth given.
 */
public class ClassSelector extends AbstractFunction {

    private Class<?> targetClass = Object.class;
    private boolean strict = false;
    private int mode = 0;
    /**
     * Starts empty and is returned itself by getClasses, so callers add the skipped types to it
     * directly.
     */
    private final List<Class<?>> classes = new ArrayList<Class<?>>();

    public final void configure(Class<?> targetClass, int requiredModifiers, boolean searchSuperclasses, int depth,
                                int excludedModifiers, boolean strict, int index) {
        this.targetClass = targetClass;
        this.strict = strict;
        // index becomes mode: 0 takes the first matching field, 2 passes over two and takes the
        // third.
        this.mode = index;
        // AbstractFunction keeps the masks, the superclass flag and depth; the getters read the
        // masks back as its first and second value.
        setValues(requiredModifiers, excludedModifiers, searchSuperclasses, depth);
    }

    public final Class<?> getTargetClass() {
        return targetClass;
    }

    public final int getRequiredModifiers() {
        return getFirstValue();
    }

    public final int getExcludedModifiers() {
        return getSecondValue();
    }

    public final boolean isStrict() {
        return strict;
    }

    public final int getMode() {
        return mode;
    }

    /** The field types that are skipped. */
    public final List<Class<?>> getClasses() {
        return classes;
    }

    public static final class ClassSelectorBuilder {
        /**
         * Without forClass the selector targets Object.class.
         */
        private Class<?> targetClass = Object.class;

        public ClassSelectorBuilder forClass(Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        /** A selector for the first field of the class, in the class itself, whatever its modifiers. */
        public ClassSelector build() {
            ClassSelector selector = new ClassSelector();
            // Zero required and zero excluded modifiers match any field; the flag off with depth 0
            // keeps the search in the class itself.
            selector.configure(targetClass, 0, false, 0, 0, false, 0);
            return selector;
        }
    }
}
