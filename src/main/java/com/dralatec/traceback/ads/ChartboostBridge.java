package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The Chartboost bridge that ChartboostAdapter creates; a plain bridge (see PlainBridge). */
public final class ChartboostBridge extends PlainBridge {

    /**
     * Adds nothing to PlainBridge; name and agent pass on unchanged.
     */
    public ChartboostBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
