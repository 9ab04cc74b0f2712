/*
 * Gesture listener built by ListenerBinder.bindGestureListener that reacts only to confirmed
 * single taps. The other SimpleOnGestureListener callbacks keep their inherited behavior. The
 * direct flag decides whether the rule runs inside the gesture callback or on the connector
 * thread.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class ListenerBinder$8 extends GestureDetector.SimpleOnGestureListener {
    private ListenerBinder outer;
    private List args;
    private boolean direct;
    final RuleDefinition rule;
    final CallContext context;
    final CallInfo callInfo;

    ListenerBinder$8(final ListenerBinder outer,
                     final List args,
                     final boolean direct,
                     final RuleDefinition rule,
                     final CallContext context,
                     final CallInfo callInfo) {
        this.outer = outer;
        this.args = args;
        this.direct = direct;
        this.rule = rule;
        this.context = context;
        this.callInfo = callInfo;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent event) {
        // The arguments are the listener, the MotionEvent and then the stored extras. Each tap
        // gets a new list.
        final List argsToExecute = ListenerBinder.prependArgs(args, new Object[]{this, event});
        if (direct) {
            // Only the direct path can report the rule's result, converted with isTruthy. The
            // queued path falls through to false because the rule has not run yet.
            return rule.execute(context, callInfo, argsToExecute).isTruthy();
        } else {
            callInfo.runOnConnectorThread(new ListenerBinder$8$5(this, argsToExecute));
        }

        return false;
    }
}
