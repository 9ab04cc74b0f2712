/*
 * Sends each call to the bridge at once with the third flag true. It then queues two
 * TracebackConnector$6$5 replays, one paired with false and one with true.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class TracebackConnector$6 implements CallHandler {
    final CallInfo bridge;

    TracebackConnector$6(CallInfo bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onCall(String eventName, List<Object> args) {
        CallInfo.access$6500(this.bridge, eventName, true, false, args);
        this.bridge.onCallbackReceived(new TracebackConnector$6$5(this, eventName, false, args), false);
        this.bridge.onCallbackReceived(new TracebackConnector$6$5(this, eventName, true, args), true);
    }
}
