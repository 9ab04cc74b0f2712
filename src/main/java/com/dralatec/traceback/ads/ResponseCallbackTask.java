/*
 * Delivers a non-null response to the listener on the main thread through the one-argument
 * onEvent; the stored RequestTask is not used here.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResponseCallbackTask extends SafeRunnable {

    private RequestTask outer;
    private EventListener listeners;
    private HttpResponse response;

    ResponseCallbackTask(RequestTask task, EventListener eventListener, HttpResponse traceEntry2) {
        outer = task;
        listeners = eventListener;
        response = traceEntry2;
    }

    @Override
    public final void safeRun() throws Exception {
        listeners.onEvent(response);
    }
}
