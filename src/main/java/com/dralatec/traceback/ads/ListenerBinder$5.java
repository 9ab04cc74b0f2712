/*
 * Layout-change listener built by ListenerBinder.bindLayoutListener that turns each onLayoutChange
 * into a rule call. The arguments are the listener, the view, the four new bounds and the four old
 * bounds, followed by the stored extras. When direct is set, the rule runs on the calling thread;
 * otherwise a ListenerBinder$5$4 is queued on the connector thread. Throwables raised while
 * building or running the rule here are logged with the rule's target.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class ListenerBinder$5 implements View.OnLayoutChangeListener {
    // Alternating counters: guardCounter always stays even and guardIndex odd,
    // which fixes the outcome of every parity guard below.
    private static int guardCounter = 0;
    private static int guardIndex = 1;
    private static final long xorKey = -6836152810116118729L;
    private ListenerBinder outer;
    private List args;
    private boolean direct;
    /**
     * rule, context and callInfo are package-visible because the queued ListenerBinder$5$4 reads
     * them through its outer reference.
     */
    final RuleDefinition rule;
    final CallContext context;
    final CallInfo callInfo;

    ListenerBinder$5(final ListenerBinder outer,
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
    public void onLayoutChange(final View view, final int left, final int top, final int right,
                               final int bottom, final int oldLeft, final int oldTop, final int oldRight,
                               final int oldBottom) {
        int step = guardCounter + 63;
        guardIndex = step % 128;
        try {
            // The int bounds are autoboxed to Integer, giving ten leading entries. Both the new
            // and the old bounds appear in left, top, right, bottom order. For example, a view
            // that moves from (0,0,100,50) to (10,0,110,50) gives 10,0,110,50 followed by
            // 0,0,100,50.
            final List argsToExecute = ListenerBinder.prependArgs(args, new Object[]{ this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom });
            if (direct) {
                step = guardIndex + 73;
                guardCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    rule.execute(context, callInfo, argsToExecute);
                    return;
                }
                rule.execute(context, callInfo, argsToExecute);
                int quotient = 22 / 0;
                return;
            }

            // This line runs only when direct is false. Each layout change builds its own list, so
            // a later change cannot alter an argument list that is already queued.
            callInfo.runOnConnectorThread(new ListenerBinder$5$4(this, argsToExecute));
        } catch (final Throwable t) {
            Logger.logError(callInfo.getLogTag(), decode("").intern() + rule.getTarget(), t);
            return;
        }
        step = guardCounter + 49;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.getClass();
        }
    }

    private static String decode(final String input) {
        char[] data = null;
        if (input != null) {
            int step = guardIndex + 87;
            guardCounter = step % 128;
            data = input.toCharArray();
            step = guardCounter + 69;
            guardIndex = step % 128;
        }
        final char seed = data[0];
        final char[] decoded = new char[data.length-1];
        int i = 1;
        while ((i < data.length ? 0 : 1) != 1) {
            int step = guardCounter + 121;
            guardIndex = step % 128;
            decoded[i - 1] = (char) (data[i] ^ i*seed ^ xorKey);
            ++i;
            step = guardCounter + 123;
            guardIndex = step % 128;
        }

        return new String(decoded);
    }
}
