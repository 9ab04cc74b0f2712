package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The Facebook Audience Network bridge that FacebookAdsProvider creates; a plain bridge (see PlainBridge). */
public final class FacebookAdsBridge extends PlainBridge {

    /**
     * The name and agent go unchanged to PlainBridge; this class adds no behaviour of its own.
     */
    public FacebookAdsBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
