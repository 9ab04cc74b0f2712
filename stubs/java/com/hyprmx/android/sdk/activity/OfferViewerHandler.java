// Plain stand-in for HyprMX SDK's OfferViewerHandler: holder of the nested types that callers name.
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {
    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }
}
