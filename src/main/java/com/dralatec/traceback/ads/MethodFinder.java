package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the methods of a class, and optionally of its superclasses, that match a set of criteria.
 */
public final class MethodFinder {
    /**
     * Internal class representing a method filter.
     * This class contains the criteria used to filter the methods of a class.
     */
    final class MethodFilter {
        /**
         * The criteria used to filter the methods.
         */
        private ClassNode criteria;

        /**
         * Number of matching methods still to skip before one is accepted.
         */
        private int depth;

        /**
         * Sets the search criteria.
         *
         * @param criteria The criteria to set.
         */
        public final void setCriteria(ClassNode criteria) {
            this.criteria = criteria;
            this.depth = this.criteria.getDepth();
        }

        /**
         * Gets the search criteria.
         *
         * @return The search criteria.
         */
        public final ClassNode getCriteria() {
            return this.criteria;
        }

        /**
         * Checks if a method matches the search criteria.
         *
         * @param method The method to check.
         * @return <code>true</code> if the method matches the criteria, <code>false</code> otherwise.
         */
        public final boolean matches(Method method) {
            if (this.criteria == null
                    || (method.getModifiers() & criteria.getFirstValue()) != criteria.getFirstValue()
                    || (criteria.getSecondValue() & method.getModifiers()) != 0) {
                return false;
            }
            if (criteria.getChildren().contains(method.getReturnType())) {
                return false;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            int order = this.criteria.getOrder();
            if (order != MethodFinder.NOOP) {
                if (order != parameterTypes.length) {
                    return false;
                }
            }
            List<Class> mixins = this.criteria.getMixins();
            if (mixins != null) {
                if (mixins.size() != parameterTypes.length) {
                    return false;
                }
                for (int i = 0; i < mixins.size(); i++) {
                    if (!mixins.get(i).equals(parameterTypes[i])) {
                        return false;
                    }
                }
            }
            if (this.criteria.getType() != null) {
                if (this.criteria.isEnabled()) {
                    if (!method.getReturnType().equals(criteria.getType())) {
                        return false;
                    }
                } else if (!this.criteria.getType().isAssignableFrom(method.getReturnType())) {
                    return false;
                }
            }
            if (this.depth == 0) {
                return true;
            }
            this.depth--;
            return false;
        }
    }

    /**
     * Finds methods in a given class that match a set of criteria.
     *
     * @param context  The class to search in.
     * @param criteria The search criteria.
     * @return A list of matching methods.
     */
    public final List<Method> findMethods(Class context, ClassNode criteria) {
        final List<Method> candidates = new ArrayList();
        MethodFilter filter = new MethodFilter();
        filter.setCriteria(criteria);
        collectMethods(context, filter, candidates);
        return candidates;
    }

    /**
     * Collects methods from a given class that match the given filter.
     *
     * @param context The class to collect methods from.
     * @param filter  The filter to apply.
     * @param output  The list to add the matching methods to.
     */
    private static void collectMethods(Class context, MethodFilter filter, List<Method> output) {
        List<Method> methods;
        if (filter.getCriteria() != null && filter.getCriteria().isFlag()) {
            boolean traverse = filter.getCriteria().isFlag();
            int maxDepth = filter.getCriteria().getThirdValue();
            Method[] collected = new Method[0];
            if (context != null) {
                collected = ReflectionUtils.concatMethods(context.getDeclaredMethods(), context.getMethods());
                if (traverse) {
                    Class superClass = context.getSuperclass();
                    int depth = 0;
                    while (superClass != null && depth != maxDepth) {
                        collected = ReflectionUtils.concatMethods(collected, superClass.getDeclaredMethods());
                        collected = ReflectionUtils.concatMethods(collected, superClass.getMethods());
                        superClass = superClass.getSuperclass();
                        depth++;
                    }
                }
            }
            methods = Arrays.asList(collected);
        } else {
            methods = Arrays.asList(context.getDeclaredMethods());
        }
        for (Method method : methods) {
            if (filter.matches(method)) {
                output.add(method);
            }
        }
    }

    /**
     * Order value that accepts any parameter count.
     */
    private static final int NOOP = -1;
}
