/*
 * Single-method callback used to signal that some work has finished.
 */
package com.dralatec.traceback.ads;

public interface CompletionCallback {
  void onDone();
}
