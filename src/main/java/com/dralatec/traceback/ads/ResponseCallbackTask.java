package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResponseCallbackTask extends SafeRunnable {

    private RequestTask outer;
    private EventListener listeners;
    private TraceEntry2 response;

    ResponseCallbackTask(RequestTask task, EventListener eventListener, TraceEntry2 traceEntry2) {
        outer = task;
        listeners = eventListener;
        response = traceEntry2;
    }

    @Override
    public final void safeRun() throws Exception {
        listeners.onEvent(response);
    }
}
