package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * A bridge whose types, functions and version look-up no file of the SDK holds: it resolves no
 * type, gives the rules no function and reads no version. The network bridges that providers
 * create and no file holds extend it.
 */
public abstract class PlainBridge extends ScriptBridge {

    protected PlainBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findType(String name) {
        // Null for every name: no type is ever resolved.
        return null;
    }

    @Override
    final Map<String, NativeFunction> getFunctions() {
        // A new empty map on each call, so a change made by one caller is not seen by the next.
        return new HashMap<String, NativeFunction>();
    }

    @Override
    public final String getValue() {
        // Null: no version is ever read.
        return null;
    }
}
