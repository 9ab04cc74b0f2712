package com.dralatec.traceback.ads;

import java.util.List;

/** Receives the events that a bridge dispatches, with their arguments. */
public interface CallHandler {

    /**
     * event names what happened; args are its arguments as the bridge passes them.
     */
    void onCall(String event, List<Object> args);
}
