/*
 * A deferred task that replays one event through CallInfo.access$6500. It passes false as the
 * third argument, the stored deliverOnMain flag as the fourth, and the stored argument list.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class TracebackConnector$6$5 extends SafeRunnable {
    private TracebackConnector$6 handler;
    private String eventName;
    private boolean deliverOnMain;
    private List arguments;

    TracebackConnector$6$5(TracebackConnector$6 handler, String eventName, boolean deliverOnMain, List arguments) {
        this.handler = handler;
        this.eventName = eventName;
        this.deliverOnMain = deliverOnMain;
        this.arguments = arguments;
    }

    @Override
    public final void safeRun() {
        CallInfo.access$6500(this.handler.bridge, this.eventName, false, this.deliverOnMain, this.arguments);
    }
}
