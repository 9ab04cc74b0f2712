/*
 * Queued task for the non-direct gesture path. When run, it executes the listener's rule with the
 * argument list built from the confirmed single tap.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ListenerBinder$8$5 extends SafeRunnable {
    private ListenerBinder$8 outer;
    private List args;

    ListenerBinder$8$5(final ListenerBinder$8 outer,
                       final List args) {
        super();
        this.outer = outer;
        this.args = args;
    }

    @Override
    public void safeRun() {
        outer.rule.execute(outer.context, outer.callInfo, args);
    }
}
