package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The Pangle bridge that PangleAdapter creates; a plain bridge (see PlainBridge). */
public final class PangleAdBridge extends PlainBridge {

    /**
     * The name and agent go unchanged to PlainBridge; this class adds no behaviour of its own.
     */
    public PangleAdBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
