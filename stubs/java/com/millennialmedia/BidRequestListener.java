// Plain stand-in for Millennial Media SDK's BidRequestListener: the callbacks that callers implement and forward.
package com.millennialmedia;

public interface BidRequestListener {
    void onRequestFailed(BidRequestErrorStatus bidRequestErrorStatus);

    void onRequestSucceeded(String s);
}
