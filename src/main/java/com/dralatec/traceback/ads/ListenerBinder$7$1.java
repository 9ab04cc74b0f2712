/*
 * Queued task that holds one media info event. When run, it passes the wrapper, the player and the
 * what and extra codes unchanged to the callback of the ListenerBinder$7 that queued it, and
 * discards the callback's boolean result.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ListenerBinder$7$1 extends SafeRunnable {
    private ListenerBinder$7 outer;
    private MediaInfoWrapper wrapper;
    private MediaPlayer player;
    private int what;
    private int extra;

    ListenerBinder$7$1(final ListenerBinder$7 outer,
                       final MediaInfoWrapper wrapper,
                       final MediaPlayer player,
                       final int what,
                       final int extra) {
        super();
        this.outer = outer;
        this.wrapper = wrapper;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void safeRun() {
        outer.callback.handleInfo(wrapper, player, what, extra);
    }
}
