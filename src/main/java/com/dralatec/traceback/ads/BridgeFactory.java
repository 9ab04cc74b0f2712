package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the Unity Ads bridges that AdNetworkProviders' providers create. No file of the SDK holds
 * their types, functions or version look-up, so they resolve no type, give the rules no function
 * and read no version.
 */
public final class BridgeFactory {

    /** The bridge of AdNetworkProviders.UnityServicesAdapter. */
    public static final class SdkBridge extends ScriptBridge {

        public SdkBridge(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findType(String name) {
            return null;
        }

        @Override
        final Map<String, NativeFunction> getFunctions() {
            return new HashMap<String, NativeFunction>();
        }

        @Override
        public final String getValue() {
            return null;
        }
    }

    /** The bridge of AdNetworkProviders.AdUnitActivityAdapter. */
    public static final class ActivityBridge extends ScriptBridge {

        public ActivityBridge(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findType(String name) {
            return null;
        }

        @Override
        final Map<String, NativeFunction> getFunctions() {
            return new HashMap<String, NativeFunction>();
        }

        @Override
        public final String getValue() {
            return null;
        }
    }
}
