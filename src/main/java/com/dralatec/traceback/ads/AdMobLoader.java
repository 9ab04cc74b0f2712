package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The Google Mobile Ads (AdMob) bridge that AdMobNetwork creates. No file of the SDK holds its
 * types, functions or version look-up, so it resolves no type, gives the rules no function and
 * reads no version.
 */
public final class AdMobLoader extends ScriptBridge {

    public AdMobLoader(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findType(String name) {
        return null;
    }

    @Override
    final Map<String, NativeFunction> getFunctions() {
        return new HashMap<String, NativeFunction>();
    }

    @Override
    public final String getValue() {
        return null;
    }
}
