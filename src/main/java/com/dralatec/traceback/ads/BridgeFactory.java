package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** Holds the Unity Ads bridges that AdNetworkProviders' providers create; both are plain bridges (see PlainBridge). */
public final class BridgeFactory {

    /** The bridge of AdNetworkProviders.UnityServicesAdapter. */
    public static final class SdkBridge extends PlainBridge {

        /**
         * Adds nothing to PlainBridge; only its type tells it from ActivityBridge.
         */
        public SdkBridge(String name, IAgent agent) {
            super(name, agent);
        }
    }

    /** The bridge of AdNetworkProviders.AdUnitActivityAdapter. */
    public static final class ActivityBridge extends PlainBridge {

        /**
         * Same as SdkBridge apart from its type.
         */
        public ActivityBridge(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
