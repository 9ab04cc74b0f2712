/*
 * Callback for an HttpResponse, with an overload that also receives a string id.
 */
package com.dralatec.traceback.ads;

public interface EventListener {
    void onEvent(HttpResponse traceEntry);

    void onEvent(HttpResponse traceEntry, String id);
}
