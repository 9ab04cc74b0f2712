package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The Presage bridge that PresageAdapter creates; a plain bridge (see PlainBridge). */
public final class EventTracker2 extends PlainBridge {

    public EventTracker2(String name, IAgent agent) {
        super(name, agent);
    }
}
