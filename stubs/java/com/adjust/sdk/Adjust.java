// Plain stand-in for the Adjust SDK's Adjust: keeps its config, the events tracked and the attribution.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    private static AdjustConfig config;
    private static AdjustAttribution attribution;
    private static boolean resumed;
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    private static final AdjustInstance defaultInstance = new AdjustInstance();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    /** Events are taken once the SDK has been created. */
    public static void trackEvent(AdjustEvent event) {
        if (config != null) {
            trackedEvents.add(event);
        }
    }

    /** The device id comes with the attribution from Adjust's server; null until then. */
    public static String getAdid() {
        return attribution != null ? attribution.adid : null;
    }

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    /** Stands for Adjust's server sending an attribution: kept, and handed to the configured listener. */
    public static void setAttribution(AdjustAttribution newAttribution) {
        attribution = newAttribution;
        if (config != null && config.onAttributionChangedListener != null) {
            config.onAttributionChangedListener.onAttributionChanged(newAttribution);
        }
    }

    public static AdjustConfig getConfig() {
        return config;
    }

    public static boolean isResumed() {
        return resumed;
    }

    public static List<AdjustEvent> getTrackedEvents() {
        return trackedEvents;
    }

    public static class AdjustInstance {
        public AdjustAttribution getAttribution() {
            return attribution;
        }
    }
}
