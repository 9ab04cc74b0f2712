/*
 * Completion adapter that registerPlayerInfoListener uses when direct is false. Each
 * handleCompletion call is wrapped in a ListenerBinder$9$3 and queued on the connector thread, so
 * the wrapped callback does not run on the caller's thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ListenerBinder$9 implements MediaCompletionWrapper.CompletionCallback {
    private ListenerBinder outer;
    private CallInfo callInfo;
    final MediaCompletionWrapper.CompletionCallback callback;

    ListenerBinder$9(final ListenerBinder outer,
                     final CallInfo callInfo,
                     final MediaCompletionWrapper.CompletionCallback callback) {
        this.outer = outer;
        this.callInfo = callInfo;
        this.callback = callback;
    }

    @Override
    public void handleCompletion(final MediaCompletionWrapper wrapper, final MediaPlayer player) {
        callInfo.runOnConnectorThread(new ListenerBinder$9$3(this, wrapper, player));
    }
}
