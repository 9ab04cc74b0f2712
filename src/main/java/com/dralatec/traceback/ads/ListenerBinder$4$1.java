/*
 * Queued task for the non-direct attach and detach path. When run, it executes the given rule with
 * the prepared argument list, reading context and callInfo from the ListenerBinder$4 that created
 * it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ListenerBinder$4$1 extends SafeRunnable {
    private ListenerBinder$4 outer;
    private RuleDefinition rule;
    private List args;

    ListenerBinder$4$1(final ListenerBinder$4 outer,
                       final RuleDefinition rule,
                       final List args) {
        super();
        this.outer = outer;
        this.rule = rule;
        this.args = args;
    }

    @Override
    public void safeRun() {
        rule.execute(outer.context, outer.callInfo, args);
    }
}
