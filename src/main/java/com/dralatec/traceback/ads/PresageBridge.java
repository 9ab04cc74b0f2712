package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The Presage bridge that PresageAdapter creates; a plain bridge (see PlainBridge). */
public final class PresageBridge extends PlainBridge {

    /**
     * The name and agent go unchanged to PlainBridge; this class adds no behaviour of its own.
     */
    public PresageBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
