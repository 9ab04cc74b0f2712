/*
 * Info-event adapter that registerPlayerErrorListener uses when direct is false. It copies each
 * event, including the what and extra codes, into a ListenerBinder$7$1 and queues that task on the
 * connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ListenerBinder$7 implements MediaInfoWrapper.InfoCallback {
    private ListenerBinder outer;
    private CallInfo callInfo;
    final MediaInfoWrapper.InfoCallback callback;

    ListenerBinder$7(final ListenerBinder outer,
                     final CallInfo callInfo,
                     final MediaInfoWrapper.InfoCallback callback) {
        this.outer = outer;
        this.callInfo = callInfo;
        this.callback = callback;
    }

    @Override
    public boolean handleInfo(final MediaInfoWrapper wrapper, final MediaPlayer player,
                              final int what, final int extra) {
        callInfo.runOnConnectorThread(new ListenerBinder$7$1(this, wrapper, player, what, extra));
        // Returns false at once because the callback has not run yet, so its answer cannot be
        // reported back here.
        return false;
    }
}
