// Plain stand-in for MoPub SDK's BaseNativeAd: the calls callers make; each does nothing.
package com.mopub.nativeads;

public class BaseNativeAd {
    /**
     * Drops the listener, unlike MoPub, which keeps it for impression and click events.
     */
    public void setNativeEventListener(BaseNativeAd.NativeEventListener nativeEventListener) {
    }

    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }
}
