// Plain stand-in for Tapjoy SDK's TJAdUnit: holder of the nested types that callers name.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoCompleted();

        void onVideoError(String s);
    }

    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();
    }
}
