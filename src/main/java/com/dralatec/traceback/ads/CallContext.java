package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope of named values for connector rules. A name not set here is looked up in the enclosing
 * scope; a value is set in the nearest scope that has the name, else in this one.
 */
public class CallContext {

    private final Map<String, Object> values;
    private final CallContext parent;

    public CallContext(CallContext parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public CallContext(Map<String, Object> values, CallContext parent) {
        // Copies the map, so later changes to the caller's map do not show here.
        this.values = new HashMap<String, Object>(values);
        this.parent = parent;
    }

    public void put(String name, Object value) {
        if (!set(name, value)) {
            synchronized (this) {
                values.put(name, value);
            }
        }
    }

    /** Sets the value in the nearest scope that has the name; false if none has. */
    private boolean set(String name, Object value) {
        synchronized (this) {
            // containsKey counts a name held as null as present, so it is overwritten here rather
            // than shadowed in an inner scope.
            if (values.containsKey(name)) {
                values.put(name, value);
                return true;
            }
        }
        // This scope's lock is released before the parent is asked, so no thread holds two scope
        // locks at once.
        return parent != null && parent.set(name, value);
    }

    /** The value of the name in this scope or the nearest enclosing one that has it; null if none has. */
    public Object lookup(String name) {
        synchronized (this) {
            if (values.containsKey(name)) {
                return values.get(name);
            }
        }
        // A name absent everywhere and one set to null both give null.
        return parent != null ? parent.lookup(name) : null;
    }

    /** The outermost scope. */
    public CallContext getRoot() {
        return parent != null ? parent.getRoot() : this;
    }
}
