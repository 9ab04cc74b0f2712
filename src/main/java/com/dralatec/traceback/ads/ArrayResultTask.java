/*
 * Hands the JSON record built by an ArrayTask to that task's listener; ArrayTask queues it on the
 * main thread once the record is complete.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class ArrayResultTask extends SafeRunnable {
    private ArrayTask outer;
    private JSONObject object;

    ArrayResultTask(ArrayTask outer, JSONObject object) {
        this.outer = outer;
        this.object = object;
    }

    @Override
    public final void safeRun() {
        outer.listener.onEventGenerated(object);
    }
}
