package com.dralatec.traceback.ads;

public interface EventListener {
    void onEvent(TraceEntry2 traceEntry);

    void onEvent(TraceEntry2 traceEntry, String id);
}
