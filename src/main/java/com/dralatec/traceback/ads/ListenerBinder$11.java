/*
 * Click adapter that moves each onViewClicked call onto the connector thread. It captures the
 * wrapper and the view in an anonymous SafeRunnable, queues that runnable through callInfo, and
 * returns before the wrapped callback runs.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ListenerBinder$11 implements ClickListenerWrapper.OnClickCallback {
    private ListenerBinder outer;
    private CallInfo callInfo;
    final ClickListenerWrapper.OnClickCallback callback;

    ListenerBinder$11(final ListenerBinder outer,
                      final CallInfo callInfo,
                      final ClickListenerWrapper.OnClickCallback callback) {
        this.outer = outer;
        this.callInfo = callInfo;
        this.callback = callback;
    }

    @Override
    public void onViewClicked(final ClickListenerWrapper wrapper, final View view) {
        // self lets the anonymous runnable reach this adapter's callback field, because inside the
        // runnable this refers to the runnable itself.
        final ListenerBinder$11 self = this;
        callInfo.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.callback.onViewClicked(wrapper, view);
            }
        });
    }
}
