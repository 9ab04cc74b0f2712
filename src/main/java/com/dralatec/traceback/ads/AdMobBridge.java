package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The Google Mobile Ads (AdMob) bridge that AdMobNetwork creates; a plain bridge (see PlainBridge). */
public final class AdMobBridge extends PlainBridge {

    public AdMobBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
