/*
 * One pass of the scheduler's frame loop. While the owner is scheduled it runs every Action and
 * posts itself for the next frame; otherwise it ends the loop.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

final class FrameLoop extends SafeRunnable {

  private ForegroundFrameScheduler owner;

  FrameLoop(ForegroundFrameScheduler scheduler) {
    owner = scheduler;
  }

  @Override
  public final void safeRun() {
    synchronized (owner) {
      if (owner.scheduled) {
        for (Action a : owner.frameListeners) {
          a.execute();
        }

        // On API 16 and later, Choreographer drives the next pass through FrameLoopCallback at the
        // next vsync. Older versions fall back to a 50 ms Handler delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          if (owner.frameCallback == null) {
            owner.frameCallback = new FrameLoopCallback(this);
          }

          Choreographer.getInstance().postFrameCallback(owner.frameCallback);
        } else {
          // Try to make frames 50ms
          owner.handler.postDelayed(this, 50L);
        }
      } else {
        // Clearing the callback lets the next start create a fresh one.
        owner.frameCallback = null;
      }
    }
  }
}
