package com.dralatec.traceback;

/** Told on the main thread whether {@link DralatecTraceback#initialize} succeeded. */
public interface DralatecInitListener {

    void onDralatecInitSucceeded();

    /**
     * Called in place of onDralatecInitSucceeded when initialization fails.
     */
    void onDralatecInitFailed();
}
