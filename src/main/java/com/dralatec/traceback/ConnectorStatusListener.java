package com.dralatec.traceback;

/** Receives the status that a connector reports. */
public interface ConnectorStatusListener {

    /**
     * The status data arrives as JSON text, not as a parsed object.
     */
    void onStatusReceived(String name, String uid, String dataJSON);
}
