package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The Facebook Audience Network bridge that FacebookAdsProvider creates. No file of the SDK holds
 * its types, functions or version look-up, so it resolves no type, gives the rules no function and
 * reads no version.
 */
public final class FacebookAdsAdapter extends ScriptBridge {

    public FacebookAdsAdapter(String name, IAgent agent) {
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
