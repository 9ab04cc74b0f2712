// Plain stand-in for Tapjoy SDK's TJActionRequest: the callbacks that callers implement and forward.
package com.tapjoy;

public interface TJActionRequest {
    java.lang.String getRequestId();

    java.lang.String getToken();

    void completed();

    void cancelled();
}
