package com.dralatec.traceback.ads;

import java.util.Map;

/** Receives attribution data: the SDK it came from, its fields, and that SDK's id of the user. */
public interface AttributionCallback {

    /**
     * source names the SDK; data holds that SDK's fields by name.
     */
    void report(String source, Map<String, String> data, String uid);
}
