package com.dralatec.traceback;

/** A listener that a connector holds and tells about its web view script and its release. */
public interface ConnectorAdListener {

    /**
     * Called when the connector's web view script has been updated.
     */
    void onWebViewJsUpdated();

    void release();

    void unregisterFromAllEvents();
}
