/*
 * Declares string getters for several identifiers, along with calls to load ads and to shut down.
 */
package com.dralatec.traceback.ads;

public interface KeyValueStore {
    String getUserId();

    String getGameId();

    String getAppKey();

    void loadAds();

    String getAdNetwork();

    String getBuildVersion();

    String getAdSlot();

    void shutdown();
}
