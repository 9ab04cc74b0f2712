/*
 * Seek-complete adapter that queues each handleSeekComplete call on the connector thread through
 * callInfo and returns at once. The wrapped callback later receives the same wrapper and player on
 * that thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ListenerBinder$2 implements MediaSeekCompleteWrapper.SeekCompleteCallback {
    private ListenerBinder outer;
    private CallInfo callInfo;
    /**
     * This callback is invoked only from the queued runnable and never directly from
     * handleSeekComplete.
     */
    final MediaSeekCompleteWrapper.SeekCompleteCallback callback;

    ListenerBinder$2(final ListenerBinder outer,
                     final CallInfo callInfo,
                     final MediaSeekCompleteWrapper.SeekCompleteCallback callback) {
        this.outer = outer;
        this.callInfo = callInfo;
        this.callback = callback;
    }

    @Override
    public void handleSeekComplete(final MediaSeekCompleteWrapper wrapper,
                                   final MediaPlayer player) {
        // self lets the anonymous SafeRunnable read this adapter's callback, because inside the
        // runnable this would mean the runnable.
        final ListenerBinder$2 self = this;
        this.callInfo.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.callback.handleSeekComplete(wrapper, player);
            }
        });
    }
}
