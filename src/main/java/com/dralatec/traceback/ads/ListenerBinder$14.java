/*
 * Touch adapter that forwards each handleTouch call to the wrapped callback on the connector
 * thread, by queuing an anonymous SafeRunnable through callInfo.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ListenerBinder$14 implements TouchListenerWrapper.TouchCallback {
    private ListenerBinder outer;
    private CallInfo callInfo;
    final TouchListenerWrapper.TouchCallback callback;

    ListenerBinder$14(final ListenerBinder outer,
                      final CallInfo callInfo,
                      final TouchListenerWrapper.TouchCallback callback) {
        this.outer = outer;
        this.callInfo = callInfo;
        this.callback = callback;
    }

    @Override
    public boolean handleTouch(final TouchListenerWrapper wrapper, final View view,
                               final MotionEvent event) {
        // self gives the anonymous runnable access to this adapter's callback field.
        final ListenerBinder$14 self = this;
        this.callInfo.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.callback.handleTouch(wrapper, view, event);
            }
        });

        // The wrapped callback runs later, so its boolean answer is discarded. This method always
        // returns false, whatever the callback decides.
        return false;
    }
}
