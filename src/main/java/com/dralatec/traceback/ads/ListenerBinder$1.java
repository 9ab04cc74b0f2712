/*
 * Prepared-event adapter that registerPlayerListener uses when direct is false. Each
 * onMediaPrepared call hands a ListenerBinder$1$2 to callInfo.runOnConnectorThread and returns at
 * once, so the wrapped callback runs on the connector thread and not on the caller's thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ListenerBinder$1 implements PreparedListenerWrapper.OnPreparedCallback {
    private ListenerBinder outer;
    private CallInfo callInfo;
    /**
     * This is package-visible so that the queued ListenerBinder$1$2 can reach it through its outer
     * reference.
     */
    final PreparedListenerWrapper.OnPreparedCallback callback;

    ListenerBinder$1(final ListenerBinder outer,
                     final CallInfo callInfo,
                     final PreparedListenerWrapper.OnPreparedCallback callback) {
        this.outer = outer;
        this.callInfo = callInfo;
        this.callback = callback;
    }

    @Override
    public void onMediaPrepared(final PreparedListenerWrapper wrapper, final MediaPlayer player) {
        callInfo.runOnConnectorThread(new ListenerBinder$1$2(this, wrapper, player));
    }
}
