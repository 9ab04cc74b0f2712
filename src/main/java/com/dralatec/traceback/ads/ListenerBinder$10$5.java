/*
 * Deferred body of ListenerBinder$10.onReceive. When run, it executes the receiver's rule with the
 * receiver, the broadcast Context and the Intent placed ahead of the receiver's stored extra
 * arguments.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class ListenerBinder$10$5 extends SafeRunnable {
    private ListenerBinder$10 outer;
    private Context context;
    private Intent intent;

    ListenerBinder$10$5(final ListenerBinder$10 outer,
                        final Context context,
                        final Intent intent) {
        super();
        this.outer = outer;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void safeRun() {
        // Passing outer rather than this keeps the first argument the same as on the direct path,
        // where it is also the receiver.
        outer.rule.execute(outer.context, outer.callInfo, ListenerBinder.prependArgs(outer.args, new Object[]{ outer, context, intent }));
    }
}
