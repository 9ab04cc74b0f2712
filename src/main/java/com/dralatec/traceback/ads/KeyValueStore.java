package com.dralatec.traceback.ads;

public interface KeyValueStore {
    String getName();

    String getVersion();

    String getKey();

    void clear();

    String getPath();

    String getUrl();

    String getValue();

    void shutdown();
}
