/*
 * Broadcast receiver built by ListenerBinder.bindReceiver that feeds each received broadcast into
 * a rule. When direct is set, the rule runs inside onReceive on whatever thread delivers the
 * broadcast. Otherwise onReceive only queues a ListenerBinder$10$5 on the connector thread and
 * returns.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ListenerBinder$10 extends BroadcastReceiver {
    private ListenerBinder outer;
    private boolean direct;
    /**
     * rule, context, callInfo and args stay package-visible because the queued ListenerBinder$10$5
     * reads them when it runs.
     */
    final RuleDefinition rule;
    final CallContext context;
    final CallInfo callInfo;
    final List args;

    ListenerBinder$10(final ListenerBinder outer,
                      final boolean direct,
                      final RuleDefinition rule,
                      final CallContext context,
                      final CallInfo callInfo,
                      final List args) {
        this.outer = outer;
        this.direct = direct;
        this.rule = rule;
        this.context = context;
        this.callInfo = callInfo;
        this.args = args;
    }

    @Override
    public void onReceive(final Context receiverContext, final Intent intent) {
        if (direct) {
            // The arguments are the receiver, the Context, the Intent and then the stored extras.
            // prependArgs builds a fresh list on each broadcast, so args itself never changes.
            rule.execute(context, callInfo, ListenerBinder.prependArgs(args, new Object[]{this, receiverContext, intent}));
        } else {
            callInfo.runOnConnectorThread(new ListenerBinder$10$5(this, receiverContext, intent));
        }
    }
}
