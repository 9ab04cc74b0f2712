/*
 * Action that runs a rule with itself as the leading argument. It inserts itself into the shared
 * args list just before the call and takes it out again afterwards.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ListenerBinder$3 implements Action {
    private ListenerBinder outer;
    private List args;
    private RuleDefinition rule;
    private CallContext context;
    private CallInfo callInfo;

    ListenerBinder$3(final ListenerBinder outer,
                     final List args,
                     final RuleDefinition rule,
                     final CallContext context,
                     final CallInfo callInfo) {
        this.outer = outer;
        this.args = args;
        this.rule = rule;
        this.context = context;
        this.callInfo = callInfo;
    }

    @Override
    public void execute() {
        // Unlike prependArgs, this changes args in place, so the list must be mutable. If
        // rule.execute throws, the remove below does not run and this action stays at index 0.
        args.add(0, this);
        rule.execute(context, callInfo, args);
        args.remove(0);
    }
}
