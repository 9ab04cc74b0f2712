package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * A provider that CheckRegistry lists for one of its ad networks. No file of the SDK shows which
 * SDK it looks for, its names or its bridge, so it names none and creates no bridge.
 */
public final class SdkPresenceProvider implements AdapterProvider {

    @Override
    public final String getSdkName() {
        // Every member returns null, so callers get no SDK name, class, credentials or bridge from
        // this provider.
        return null;
    }

    @Override
    public final Class getSdkClass() {
        return null;
    }

    @Override
    public final Credentials getCredentials() {
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        return null;
    }
}
