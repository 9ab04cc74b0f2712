/*
 * Queued task for one playback-completion event. When run, it hands the stored wrapper and player
 * to the callback of the ListenerBinder$9 that queued it.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ListenerBinder$9$3 extends SafeRunnable {
    private ListenerBinder$9 outer;
    private MediaCompletionWrapper wrapper;
    private MediaPlayer player;

    ListenerBinder$9$3(final ListenerBinder$9 outer,
                       final MediaCompletionWrapper wrapper,
                       final MediaPlayer player) {
        super();
        this.outer = outer;
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public void safeRun() {
        outer.callback.handleCompletion(wrapper, player);
    }
}
