/*
 * Connectivity listener that RequestTask registers when offline. On finish it removes itself from
 * the receiver, then enqueues the same EventListener (held in the field provider) and
 * ResultProvider through the RequestManager, which refuses them if toggleRunning has been called.
 */
package com.dralatec.traceback.ads;

final class RetryOnConnect implements Finisher {

    private RequestTask outer;
    private EventListener provider;
    private RequestManager.ResultProvider newProvider;

    RetryOnConnect(RequestTask task, EventListener listenersVal, RequestManager.ResultProvider providerVal) {
        outer = task;
        provider = listenersVal;
        newProvider = providerVal;
    }

    @Override
    public final void finish() {
        outer.outer.queue.removeListener(this);
        outer.outer.enqueue(provider, newProvider);
    }
}
