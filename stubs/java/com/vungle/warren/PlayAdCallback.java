// Plain stand-in for Vungle SDK's PlayAdCallback: the callbacks that callers implement and forward.
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdStart(String id);

    void onAdEnd(String id, boolean completed, boolean isCTAClicked);

    void onError(String id, Throwable error);
}
