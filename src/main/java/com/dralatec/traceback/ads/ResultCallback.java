/*
 * Two-outcome callback whose success and failure methods take no arguments.
 */
package com.dralatec.traceback.ads;

public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
