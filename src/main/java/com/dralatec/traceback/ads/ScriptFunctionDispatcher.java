package com.dralatec.traceback.ads;

import java.util.Map;

/** The SDK's own functions that connector rules call by name, besides those of the ad network's bridge. */
public final class ScriptFunctionDispatcher {

    private Map<String, MethodInvoker> functions;

    public ScriptFunctionDispatcher(Map<String, MethodInvoker> functions) {
        // The map is kept as given, so later changes to it are seen by find.
        this.functions = functions;
    }

    /** The function of that name; null if there is none. */
    final MethodInvoker find(String name) {
        return functions.get(name);
    }
}
