/*
 * Callback with no arguments and no result, run through execute.
 */
package com.dralatec.traceback.ads;

public interface Action {
    void execute();
}
