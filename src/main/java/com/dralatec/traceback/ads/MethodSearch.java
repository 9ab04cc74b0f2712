package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Search configuration that combines an accessor filter, an optional field provider,
 * searched names, a depth and several count limits.
 */
public final class MethodSearch {
    static final class Criteria {
        private List<String> names;
        private Class targetType;
        private Class filterType;
        private Class extraType;
        private int depth;
        private int minLevel = -1;
        private int maxLevel = -1;
        private int levelCount = -1;
        private int minCount = -1;
        private int minDepth = Integer.MAX_VALUE;
        private int maxCount = Integer.MAX_VALUE;
        private boolean flag = false;
        private Object context;

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Criteria criteria = (Criteria) o;
            if (depth != criteria.depth) return false;
            if (minLevel != criteria.minLevel) return false;
            if (maxLevel != criteria.maxLevel) return false;
            if (levelCount != criteria.levelCount) return false;
            if (minCount != criteria.minCount) return false;
            if (minDepth != criteria.minDepth) return false;
            if (maxCount != criteria.maxCount) return false;
            if (flag != criteria.flag) return false;
            if (targetType != null ? !targetType.equals(criteria.targetType) : criteria.targetType != null)
                return false;
            if (filterType != null ? !filterType.equals(criteria.filterType) : criteria.filterType != null)
                return false;
            if (extraType != null ? !extraType.equals(criteria.extraType) : criteria.extraType != null)
                return false;
            if (names != null ? !names.equals(criteria.names) : criteria.names != null) return false;
            return context != null ? context.equals(criteria.context) : criteria.context == null;
        }

        @Override
        public final int hashCode() {
            int result = targetType != null ? targetType.hashCode() : 0;
            result = 31 * result + (filterType != null ? filterType.hashCode() : 0);
            result = 31 * result + (extraType != null ? extraType.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + depth;
            result = 31 * result + minLevel;
            result = 31 * result + maxLevel;
            result = 31 * result + levelCount;
            result = 31 * result + minCount;
            result = 31 * result + minDepth;
            result = 31 * result + maxCount;
            result = 31 * result + (flag ? 1 : 0);
            result = 31 * result + (context != null ? context.hashCode() : 0);
            return result;
        }
    }

    private AccessorFilter filter;
    private FieldProvider extra;
    private Criteria criteria;

    private MethodSearch() {
        this.criteria = new Criteria();
    }

    /**
     * Returns the accessor filter.
     *
     * @return accessor filter
     */
    public final AccessorFilter getFilter() {
        return this.filter;
    }

    /**
     * Returns the optional field provider.
     *
     * @return field provider or {@code null} when none was given
     */
    public final FieldProvider getExtra() {
        return this.extra;
    }

    /**
     * Returns the searched names.
     *
     * @return names
     */
    public final List<String> getNames() {
        return this.criteria.names;
    }

    /**
     * Returns the configured depth.
     *
     * @return depth
     */
    public final int getDepth() {
        return this.criteria.depth;
    }

    /**
     * Returns whether the given count reached the minimum level.
     *
     * @param resolvedCount count to check
     * @return {@code true} when the minimum level is reached
     */
    public final boolean meetsMinLevel(int resolvedCount) {
        return resolvedCount >= this.criteria.minLevel;
    }

    /**
     * Returns the level count only when the maximum level is reached.
     *
     * @param resolvedCount count to check
     * @return configured level count or {@code 0}
     */
    public final int getReturnCount(int resolvedCount) {
        if (resolvedCount >= this.criteria.maxLevel) {
            return this.criteria.levelCount;
        }
        return 0;
    }

    /**
     * Returns whether the given count reached the minimum count.
     *
     * @param resolvedCount count to check
     * @return {@code true} when the minimum count is reached
     */
    public final boolean meetsMinCount(int resolvedCount) {
        return resolvedCount >= this.criteria.minCount;
    }

    /**
     * Returns whether the given count reached the maximum count.
     *
     * @param resolvedCount count to check
     * @return {@code true} when the maximum count is reached
     */
    public final boolean meetsMaxCount(int resolvedCount) {
        return resolvedCount >= this.criteria.maxCount;
    }

    /**
     * Returns whether the given value reached the minimum depth.
     *
     * @param resolvedCount value to check
     * @return {@code true} when the minimum depth is reached
     */
    public final boolean meetsMinDepth(int resolvedCount) {
        return resolvedCount >= this.criteria.minDepth;
    }

    /**
     * Returns the flag set on the builder.
     *
     * @return flag
     */
    public final boolean isFlag() {
        return this.criteria.flag;
    }

    /**
     * Sets the target type.
     *
     * @param type target type
     * @return updated criteria object
     */
    public final Criteria setTargetType(Class type) {
        this.criteria.targetType = type;
        return this.criteria;
    }

    /**
     * Fluent builder for {@link MethodSearch}.
     */
    public static final class Builder {
        private MethodSearch config = new MethodSearch();

        /**
         * Sets minimum accepted level.
         *
         * @param minLevel minimum level
         * @return this builder
         */
        public final Builder setMinLevel(int minLevel) {
            this.config.criteria.minLevel = minLevel;
            return this;
        }

        /**
         * Sets maximum accepted level.
         *
         * @param maxLevel maximum level
         * @return this builder
         */
        public final Builder setMaxLevel(int maxLevel) {
            this.config.criteria.maxLevel = maxLevel;
            return this;
        }

        /**
         * Sets the level count.
         *
         * @param levelCount level count
         * @return this builder
         */
        public final Builder setLevelCount(int levelCount) {
            this.config.criteria.levelCount = levelCount;
            return this;
        }

        /**
         * Sets minimum count.
         *
         * @param minCount minimum count
         * @return this builder
         */
        public final Builder setMinCount(int minCount) {
            this.config.criteria.minCount = minCount;
            return this;
        }

        /**
         * Sets maximum count.
         *
         * @param maxCount maximum count
         * @return this builder
         */
        public final Builder setMaxCount(int maxCount) {
            this.config.criteria.maxCount = maxCount;
            return this;
        }

        /**
         * Sets minimum depth.
         *
         * @param minDepth minimum depth
         * @return this builder
         */
        public final Builder setMinDepth(int minDepth) {
            this.config.criteria.minDepth = minDepth;
            return this;
        }

        /**
         * Sets the flag.
         *
         * @param flag flag value
         * @return this builder
         */
        public final Builder setFlag(boolean flag) {
            this.config.criteria.flag = flag;
            return this;
        }

        /**
         * Sets the context object.
         *
         * @param context context object
         * @return this builder
         */
        public final Builder setContext(Object context) {
            this.config.criteria.context = context;
            return this;
        }

        /**
         * Creates the config from a filter, names and depth.
         *
         * @param filter accessor filter
         * @param names searched names
         * @param depth depth
         * @return configured search object
         */
        public final MethodSearch create(AccessorFilter filter, List<String> names, int depth) {
            return create(filter, null, names, depth);
        }

        /**
         * Creates the config from a filter, an optional field provider, names and depth.
         *
         * @param filter accessor filter
         * @param extra optional field provider
         * @param names searched names
         * @param depth depth
         * @return configured search object
         */
        public final MethodSearch create(AccessorFilter filter, FieldProvider extra, List<String> names, int depth) {
            this.config.filter = filter;
            this.config.extra = extra;
            this.config.criteria.names = names;
            this.config.criteria.depth = depth;
            this.config.criteria.filterType = filter.getClass();
            this.config.criteria.extraType = extra != null ? extra.getClass() : null;
            return this.config;
        }

        /**
         * Sets the maximum level to -1 when enabled, or to {@link Integer#MAX_VALUE} otherwise.
         *
         * @param enabled enabled flag
         * @return this builder
         */
        public final Builder setMaxLevelEnabled(boolean enabled) {
            int i2 = enabled ? -1 : Integer.MAX_VALUE;
            this.config.criteria.maxLevel = i2;
            return this;
        }

        /**
         * Sets the minimum count to -1 when enabled, or to {@link Integer#MAX_VALUE} otherwise.
         *
         * @param enabled enabled flag
         * @return this builder
         */
        public final Builder setMinCountEnabled(boolean enabled) {
            int i2 = enabled ? -1 : Integer.MAX_VALUE;
            this.config.criteria.minCount = i2;
            return this;
        }

        /**
         * Sets the maximum count to -1 when enabled, or to {@link Integer#MAX_VALUE} otherwise.
         *
         * @param enabled enabled flag
         * @return this builder
         */
        public final Builder setMaxCountEnabled(boolean enabled) {
            int i2 = enabled ? -1 : Integer.MAX_VALUE;
            this.config.criteria.maxCount = i2;
            return this;
        }

        /**
         * Sets the minimum depth to -1 when enabled, or to {@link Integer#MAX_VALUE} otherwise.
         *
         * @param enabled enabled flag
         * @return this builder
         */
        public final Builder setMinDepthEnabled(boolean enabled) {
            int i2 = enabled ? -1 : Integer.MAX_VALUE;
            this.config.criteria.minDepth = i2;
            return this;
        }
    }
}
