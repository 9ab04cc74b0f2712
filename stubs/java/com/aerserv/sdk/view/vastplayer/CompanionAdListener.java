// Plain stand-in for AerServ SDK's CompanionAdListener: the callbacks that callers implement and forward.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}
