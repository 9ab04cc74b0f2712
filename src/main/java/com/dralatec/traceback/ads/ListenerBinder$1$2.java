/*
 * Queued task that finishes the non-direct prepared-event path. When run, it passes the stored
 * wrapper and player to the callback held by the ListenerBinder$1 that created it.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ListenerBinder$1$2 extends SafeRunnable {
    private ListenerBinder$1 outer;
    private PreparedListenerWrapper wrapper;
    private MediaPlayer player;

    ListenerBinder$1$2(final ListenerBinder$1 outer,
                       final PreparedListenerWrapper wrapper,
                       final MediaPlayer player) {
        super();
        this.outer = outer;
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public void safeRun() {
        outer.callback.onMediaPrepared(wrapper, player);
    }
}
