package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The AppLovin bridge that AppLovinAdapters.AppLovinSdkAdapter creates; a plain bridge (see PlainBridge). */
public final class AppLovinBridge extends PlainBridge {

    /**
     * Adds nothing to PlainBridge; name and agent pass on unchanged.
     */
    public AppLovinBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
