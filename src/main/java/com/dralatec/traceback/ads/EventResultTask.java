/*
 * Hands the JSON record built by an EventTask to that task's listener; EventTask queues it on the
 * main thread after collectInfo returns.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class EventResultTask extends SafeRunnable {
    private EventTask outer;
    private JSONObject object;

    EventResultTask(EventTask outer, JSONObject object) {
        this.outer = outer;
        this.object = object;
    }

    @Override
    public final void safeRun() {
        outer.listener.onEventGenerated(object);
    }
}
