package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search object for finding references to objects matching a filter
 * throughout an object graph
 */
public final class TraceSearcher {

    private Map<MethodSearch.Criteria, FieldFrameStack> pathCache;
    private boolean logEnabled;

    public TraceSearcher() {
        pathCache = new HashMap<MethodSearch.Criteria, FieldFrameStack>();
        logEnabled = DralatecTracebackImpl.getInstance().isAdsEnabled();
    }

    /**
     * Find objects matching a filter within an object graph
     * @param object to traverse
     * @param filter instance filter
     * @param provider field mapped instance lookup
     * @param pkgName package names
     * @param maxDepth max recursion depth
     * @param oneResult flag passed to the search configuration
     * @return wrapped reference to the matching object if found, otherwise null
     */
    @SuppressWarnings("unchecked")
    public final <T> ValueAccessor<T> find(Object object, AccessorFilter filter, FieldProvider provider, List<String> pkgName, int maxDepth, boolean oneResult) {
        MethodSearch config = new MethodSearch.Builder()
                .setMinCountEnabled(oneResult)
                .create(filter, provider, pkgName, maxDepth);
        return (ValueAccessor<T>) find(object, config);
    }

    /**
     * Search through and analyze the fields of an object
     * @param object to traverse
     * @param config object containing search parameters and criteria
     * @return wrapped reference to the matching object if found, otherwise null
     */
    @SuppressWarnings("unchecked")

    public final <T> ValueAccessor<T> find(Object object, MethodSearch config) {

        final long start = System.currentTimeMillis();

        MethodSearch.Criteria search = config.setTargetType(object.getClass());
        FieldFrameStack stack = pathCache.get(search);

        if (stack != null) {
            ValueAccessor<T> accessor = followPath(object, stack);
            if (accessor != null && matches(config.getFilter(), accessor)) {
                logResult(accessor, object, decode(0, 19, '\0').intern() + (System.currentTimeMillis() - start) + decode(19, 2, '\0').intern());
                return accessor;
            } else {
                logFailure(object, decode(21, 9, '\0').intern());
                pathCache.remove(search);
            }
        }

        AdNetworkRegistry<T> registry = new AdNetworkRegistry<T>(config);
        ValueAccessor<T> wrapper = search(object, registry, 0, null);

        if (wrapper != null) {
            logResult(wrapper, object, decode(30, 9, '\0').intern() + (System.currentTimeMillis() - start) + decode(39, 4, '\0').intern() + registry.getKeys().size() + decode(43, 15, '\0').intern());

            stack = registry.getSettings(); // save the navigation path
            pathCache.put(search, stack);
            return wrapper;
        }

        logResult(null, object, decode(58, 13, '\0').intern() + (System.currentTimeMillis() - start) + decode(39, 4, '\0').intern() + registry.getKeys().size() + decode(43, 15, '\0').intern());
        return null;
    }

    /**
     * Attempt to short-circuit the search by finding the previously
     * recorded path within the specified object's graph.
     * @param object to search
     * @param stack list of previously traversed fields
     * @return wrapped matching instance if found, otherwise null
     */
    private <T> ValueAccessor<T> followPath(Object object, FieldFrameStack stack) {
        ValueAccessor<T> accessor;
        try {
            List<Field> path = stack.getFrames().get(0);
            accessor = chainFields(object, path, null);
            accessor = walkFields(accessor, stack, 1);
        } catch (Exception ignore) {
            LogUtils.LogError(decode(71, 19, '\u609c').intern(), decode(90, 35, '\ue41c').intern(), ignore);
            return null;
        }
        return accessor;
    }

    /**
     * Walk through the previously recorded hierarchical path and keep
     * track of multiple collections along the way
     */
    @SuppressWarnings("unchecked")
    private <T> ValueAccessor<T> walkFields(ValueAccessor accessor, FieldFrameStack stack, int pos) {
        if (pos >= stack.getFrames().size()) {
            return accessor;
        }
        List<Field> path = stack.getFrames().get(pos);
        Object object = accessor.getValue();
        List elements = elementsOf(object, true, true);
        if (elements == null) {
            LogUtils.LogError(decode(71, 19, '\u609c').intern(), decode(125, 37, '\0').intern() + object.getClass());
            return null;
        }
        for (Object element : elements) {
            try {
                ValueAccessor child = chainFields(element, path, childNode(object, element, accessor));
                if (child != null) {
                    return walkFields(child, stack, pos + 1);
                }
            } catch (Exception ignore) { }
        }
        return null;
    }

    /**
     * Follow a series of access fields and return
     * the final value accessor
     * @param object to inspect
     * @param path a series of fields to traverse
     * @param root initial root accessor
     * @return the resolved value accessor
     * @throws IllegalAccessException
     */
    @SuppressWarnings("unchecked")
    private static <T> ValueAccessor<T> chainFields(Object object, List<Field> path, ValueAccessor root) throws IllegalAccessException {
        ValueAccessor accessor = root;
        Object o = object;
        for (Field f : path) {
            Object value;
            if (WeakReference.class.isAssignableFrom(f.getType())) {
                WeakReference ref = (WeakReference)f.get(o);
                value = ref.get();
            } else {
                value = f.get(o);
            }
            accessor = new ReflectiveAccessor(f, o, accessor);
            o = value;
        }
        return accessor;
    }

    /**
     * Recursive function to walk the object graph searching
     * for object fields yielding matching references
     * @param object to traverse
     * @param config search configuration
     * @param level recursion depth
     * @param parent the parent accessor
     * @return wrapped matching instance if it is found, otherwise null
     */
    @SuppressWarnings("unchecked")
    private <T> ValueAccessor<T> search(Object object, AdNetworkRegistry<T> config, int level, ValueAccessor parent) {
        if (level == config.getConfig().getDepth()) {
            return null; // return immediately
        }
        if (object instanceof Activity && level>0) {
            return null; // activities are only searched as the root object
        }

        if (object != null && !config.getKeys().contains(object)) {
            config.getKeys().add(object);
            try {
                Field[] fields;
                if (config.getConfig().getExtra() != null) {
                    fields = config.getConfig().getExtra().getFields(object);
                } else {
                    Class type = object.getClass();
                    // include super classes
                    int count = config.getConfig().getReturnCount(level);
                    fields = type.getDeclaredFields();
                    int c = 0;
                    while (type != null && c != count) {
                        // calculate recursively fields found until this level
                        fields = ReflectionUtils.concatFields(fields, type.getDeclaredFields());
                        type = type.getSuperclass();
                        c++;
                    }
                }

                FieldFrameStack fieldStack = config.getSettings();
                for (Field f : fields) {
                    f.setAccessible(true);
                    fieldStack.addField(f);
                    ValueAccessor<T> accessor = new ReflectiveAccessor<T>(f, object, parent);
                    ValueAccessor<T> idx = visit(accessor, config, level);
                    if (idx != null && !config.isEnabled()) {
                        return idx; // return now unless multiple matches are allowed
                    }
                    fieldStack.removeField(f);
                }
            } catch (Throwable ignore) {
                LogUtils.LogError(decode(71, 19, '\u609c').intern(), decode(162, 25, '\0').intern(), ignore);
            }
        }
        return null;
    }

    /**
     * Recurse down into the object graph looking at every field object
     * to see if it matches our desired criteria
     * @param accessor wrapped field and potential target item
     * @param config search configuration object
     * @param level recursion depth
     * @return wrapped matching instance if found, otherwise null
     */
    @SuppressWarnings("unchecked")
    private ValueAccessor visit(ValueAccessor accessor, AdNetworkRegistry config, int level) {
        Object value = accessor.getValue();
        if (config.getKeys().contains(value) || config.getItems().contains(value)) {
            return null; // already seen this object
        }
        if (config.getConfig().meetsMinLevel(level) && matches(config.getConfig().getFilter(), accessor)) {
            if (config.isEnabled()) {
                config.add(value);
            }
            return accessor;
        }
        if (value instanceof WeakReference && ((WeakReference)value).get() != null && config.getConfig().meetsMinCount(level)) {
            WeakReference ref = (WeakReference)value;
            Object inner = ref.get();
            List<String> pkgName = config.getConfig().getNames();
            boolean match = inner != null && ReflectionUtils.isInPackage(inner.getClass(), pkgName);

            if (match) {
                // traverse weak references only if the referenced object is in one of the packages
                return search(((WeakReference)value).get(), config, level + 1, accessor);
            }
        }
        List<String> pkgName = config.getConfig().getNames();
        boolean match = value != null && ReflectionUtils.isInPackage(value.getClass(), pkgName);

        if (!match) {
            // deep recurse down object values instead of following a single chain
            if (config.getConfig().isFlag()) {
                // Do not traverse the same path repeatedly
                if (value != null) {
                    config.getKeys().add(value);
                }
            }
            MethodSearch search = config.getConfig();
            List elements = elementsOf(value, search.meetsMinDepth(level), search.meetsMaxCount(level));

            FieldFrameStack stack = config.getSettings();
            if (elements != null) {
                ValueAccessor idx = null;
                for (Object o : elements) {
                    ValueAccessor node = childNode(value, o, accessor);
                    stack.pushFrame();
                    idx = visit(node, config, level);
                    if (idx != null) {
                        if (!config.isEnabled()) {
                            return idx;
                        }
                    }
                    stack.popFrame();
                }
                return idx;
            }
        } else {
            return search(value, config, level + 1, accessor);
        }
        return null;
    }

    /**
     * Locate ALL string values from within an object graph
     * @param object root object to search
     * @param pkgName class paths for which strings should be captured
     * @param maxDepth max recursion depth to traverse
     * @return list of string references found within the object graph
     */
    public final List<String> findStrings(Object object, List<String> pkgName, int maxDepth) {
        AccessorFilter filter = new AccessorFilter() {
            @Override
            public final boolean accept(ValueAccessor accessor) {
                Object value = accessor.getValue();
                return value instanceof String;
            }
        };
        MethodSearch config = new MethodSearch.Builder()
                .setMinDepthEnabled(true)
                .setMaxCountEnabled(true)
                .setLevelCount(-1)
                .create(filter, pkgName, maxDepth);
        AdNetworkRegistry<String> registry = new AdNetworkRegistry<String>(config);
        registry.enable();
        search(object, registry, 0, null);
        return new ArrayList<String>(registry.getItems());
    }

    private static boolean matches(AccessorFilter filter, ValueAccessor accessor) {
        try {
            return filter.accept(accessor);
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * Convenience function to loop through values in a collection or map
     * @param value object to traverse
     * @param includeArrays include collections
     * @param includeMaps include maps (as they have keys and values)
     * @return a list of child values accessible from the specified object, or null
     * if the object did not contain accessible children.
     */
    @SuppressWarnings("unchecked")
    private static List elementsOf(Object value, boolean includeArrays, boolean includeMaps) {
        List elements = null;
        if ((value instanceof Collection) && includeArrays) {
            elements = new ArrayList((Collection)value);
        } else if (value instanceof Map && includeMaps) {
            elements = new ArrayList(((Map)value).values());
            elements.addAll(((Map)value).keySet());
        }
        return elements;
    }

    /**
     * Create a wrapped reference to the {@link Field} object
     * which associates the target node with its immediate parent
     * @param field description of the reference
     * @param root parent object containing field
     * @return value accessor to the field within the root object
     */
    public static <T> ValueAccessor<T> fieldNode(Field field, Object root) {
        return new ReflectiveAccessor<T>(field, root, null);
    }

    /**
     * Create a value accessor for a collection or map item which associates
     * the node with its parent
     * @param parent parent object containing value node
     * @param value target value to access
     * @param parentNode parent value accessor
     * @return value accessor for the specified value (or null for unsupported values)
     */
    @SuppressWarnings("unchecked")
    private static <T> ValueAccessor<T> childNode(Object parent, Object value, ValueAccessor parentNode) {
        if (parent instanceof Collection) {
            return new ReflectiveAccessor((Collection)parent, value, parentNode);
        } else if (parent instanceof Map) {
            return new ReflectiveAccessor((Map)parent, value, parentNode);
        } else {
            return null;
        }
    }

    private void logResult(ValueAccessor accessor, Object target, String msg) {
        if (!logEnabled) {
            return;
        }
        if (accessor != null) {
            LogUtils.LogDebug(decode(71, 19, '\u609c').intern(), "" + target + decode(187, 2, '\u25ea').intern() + msg + decode(189, 8, '\0').intern() + accessor.getValue());
        } else {
            LogUtils.LogDebug(decode(71, 19, '\u609c').intern(), "" + target + decode(187, 2, '\u25ea').intern() + msg);
        }
    }

    private void logFailure(Object target, String msg) {
        if (!logEnabled) {
            return;
        }
        LogUtils.LogError(decode(71, 19, '\u609c').intern(), "" + target + decode(187, 2, '\u25ea').intern() + msg);
    }

    private static char[] encodedChars = {};
    private static long decodeKey = -8932078068410079421L;

    // Decodes a string stored in the encoded character table
    private static String decode(int start, int length, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[start + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }
}
