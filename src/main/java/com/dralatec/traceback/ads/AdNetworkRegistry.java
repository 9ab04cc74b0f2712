/*
 * Holds a set of adapter objects of type T together with an optional MethodSearch, a new
 * FieldFrameStack and an empty key set. An enabled flag starts false and is only set through
 * enable(), which returns the same instance so calls can be chained.
 */
package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

final public class AdNetworkRegistry<T> {

    public AdNetworkRegistry() {
        this(null);
    }

    private MethodSearch config;
    private FieldFrameStack settings;
    private Set<Object> keys;
    private boolean enabled;

    public AdNetworkRegistry(MethodSearch config) {
        this.config = config;
        settings = new FieldFrameStack();
        keys = new HashSet<Object>();
        items = new HashSet<T>();
    }

    public final MethodSearch getConfig() {
        return config;
    }

    public final FieldFrameStack getSettings() {
        return settings;
    }

    public final Set<Object> getKeys() {
        return keys;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final AdNetworkRegistry enable() {
        enabled = true;
        return this;
    }

    private Set<T> items;

    public final void add(T adapter) {
        items.add(adapter);
    }

    /**
     * Returns the backing set itself, so anything added here is visible to every holder of the
     * returned set.
     */
    public final Set<T> getItems() {
        return items;
    }
}
