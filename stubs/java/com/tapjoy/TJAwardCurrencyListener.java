// Plain stand-in for Tapjoy SDK's TJAwardCurrencyListener: the callbacks that callers implement and forward.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String s, int i);

    void onAwardCurrencyResponseFailure(String s);
}
