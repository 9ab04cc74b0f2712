/*
 * Adapts Choreographer's frame callback to FrameLoop, running one loop pass per frame and ignoring
 * the frame time.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameLoopCallback implements Choreographer.FrameCallback {

  private FrameLoop owner;

  FrameLoopCallback(FrameLoop loop) {
    owner = loop;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    owner.run();
  }
}
