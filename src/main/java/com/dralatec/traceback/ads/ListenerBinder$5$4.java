/*
 * Queued task for ListenerBinder$5. When run, it executes the listener's rule with the argument
 * list that was already built when the layout changed.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ListenerBinder$5$4 extends SafeRunnable {
    private ListenerBinder$5 outer;
    private List args;

    ListenerBinder$5$4(final ListenerBinder$5 outer,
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
