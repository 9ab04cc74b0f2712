package com.dralatec.traceback.ads;

/**
 * What the settings objects share: the loader that the SDK's remote content comes through, and the
 * request timeout in milliseconds, which stays at the 500 that SettingsManager also falls back to.
 */
public class SettingsStore {

    private static final int DEFAULT_MAX_SIZE = 500;

    private RemoteContentLoader loader;

    public synchronized void load(RemoteContentLoader loader) {
        this.loader = loader;
    }

    /**
     * Always 500; load() does not change it.
     */
    public int getMaxSize() {
        return DEFAULT_MAX_SIZE;
    }
}
