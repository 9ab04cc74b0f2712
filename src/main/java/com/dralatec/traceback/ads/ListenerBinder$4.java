/*
 * View attach-state listener built by ListenerBinder.bindAttachListener that runs one rule when
 * the view is attached and another when it is detached. Both callbacks go through dispatchAttach.
 * dispatchAttach builds the rule's arguments and then either runs the rule at once (direct) or
 * queues a ListenerBinder$4$1 on the connector thread. Throwables raised while building or running
 * the rule there are logged with the rule's target. The counters are static, so every instance
 * shares them and each callback updates them.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class ListenerBinder$4 implements View.OnAttachStateChangeListener {
    // Alternating counters: guardCounter always stays odd and guardIndex even,
    // which fixes the outcome of every parity guard below.
    private static int guardCounter = 1;
    private static int guardIndex = 0;
    private static final long xorKey = 4342344162370268672L;
    private ListenerBinder outer;
    /**
     * ruleAttach runs on onViewAttachedToWindow; ruleDetach serves onViewDetachedFromWindow.
     */
    private RuleDefinition ruleAttach;
    private RuleDefinition ruleDetach;
    private List args;
    /**
     * When true, the rule runs on the thread that delivers the view callback. When false, it is
     * queued on the connector thread.
     */
    private boolean direct;
    /**
     * context and callInfo are package-visible so that the queued ListenerBinder$4$1 can read them
     * through its outer reference.
     */
    final CallContext context;
    final CallInfo callInfo;

    ListenerBinder$4(final ListenerBinder outer,
                     final RuleDefinition ruleAttach,
                     final RuleDefinition ruleDetach,
                     final List args,
                     final boolean direct,
                     final CallContext context,
                     final CallInfo callInfo) {
        this.outer = outer;
        this.ruleAttach = ruleAttach;
        this.ruleDetach = ruleDetach;
        this.args = args;
        this.direct = direct;
        this.context = context;
        this.callInfo = callInfo;
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
        int step = guardIndex + 35;
        guardCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            dispatchAttach(ruleAttach, view);
        } else {
            dispatchAttach(ruleAttach, view);
            Object obj = null;
            obj.hashCode();
        }
        step = guardIndex + 3;
        guardCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int quotient = 42 / 0;
    }

    @Override
    public void onViewDetachedFromWindow(final View view) {
        int step = guardCounter + 109;
        guardIndex = step % 128;
        // Detach uses the same dispatch path as attach; only the rule differs.
        dispatchAttach(ruleDetach, view);
        step = guardIndex + 111;
        guardCounter = step % 128;
        if ((step % 2 == 0 ? 34 : 31) != 34) {
            return;
        }
        Object obj = null;
        obj.getClass();
    }

    /**
     * Despite its name, both view callbacks use this method; the rule parameter decides which rule
     * runs.
     */
    private void dispatchAttach(final RuleDefinition rule, final View view) {
        int step = guardCounter + 29;
        guardIndex = step % 128;
        boolean isIndexSet = (step % 2 != 0 ? 1 : 0) != 0;
        try {
            List argsToExecute;
            if (isIndexSet) {
                Object[] leading = new Object[5];
                leading[0] = this;
                leading[0] = view;
                argsToExecute = ListenerBinder.prependArgs(args, leading);
                if (direct) {
                    rule.execute(context, callInfo, argsToExecute);
                    return;
                }
            } else {
                // The usual argument order is the listener, the view, and then the stored extras.
                // prependArgs copies into a new list, so args stays unchanged between calls.
                argsToExecute = ListenerBinder.prependArgs(args, new Object[]{ this, view });
                if (direct) {
                    rule.execute(context, callInfo, argsToExecute);
                    return;
                }
            }

            // This line is reached only when direct is false. The argument list is complete before
            // queuing, so the task carries this view even if later callbacks arrive.
            callInfo.runOnConnectorThread(new ListenerBinder$4$1(this, rule, argsToExecute));
        } catch (Throwable t) {
            Logger.logError(callInfo.getLogTag(), decode("").intern() + rule.getTarget(), t);
            return;
        }
        step = guardIndex + 93;
        guardCounter = step % 128;
    }

    private static String decode(final String s) {
        char[] data = (s != null ? 0 : 1) != 1 ? s.toCharArray() : null;
        data = CharCipher.decode(xorKey, data);
        int i = 4;
        while ((i < data.length ? 0 : 1) != 1) {
            int step = guardCounter + 19;
            guardIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                data[i] = (char) ((data[i] | data[i << 4]) & (i % 2 & xorKey));
                i += 50;
            } else {
                data[i] = (char) (data[i] ^ data[i % 4] ^ (i - 4) * xorKey);
                ++i;
            }
        }

        final String s2 = new String(data, 4, data.length - 4);
        int step = guardCounter + 43;
        guardIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            int quotient = 62 / 0;
        }
        return s2;
    }
}
