package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The Fyber bridge that FyberProvider creates; a plain bridge (see PlainBridge). */
public final class FyberBridge extends PlainBridge {

    /**
     * The name and agent go unchanged to PlainBridge; this class adds no behaviour of its own.
     */
    public FyberBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
