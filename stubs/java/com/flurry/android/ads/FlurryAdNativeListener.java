// Plain stand-in for Flurry SDK's FlurryAdNativeListener: the callbacks that callers implement and forward.
package com.flurry.android.ads;

public interface FlurryAdNativeListener {
    void onFetched(FlurryAdNative fan);

    void onShowFullscreen(FlurryAdNative fan);

    void onCloseFullscreen(FlurryAdNative fan);

    void onAppExit(FlurryAdNative fan);

    void onClicked(FlurryAdNative fan);

    void onImpressionLogged(FlurryAdNative fan);

    void onExpanded(FlurryAdNative fan);

    void onCollapsed(FlurryAdNative fan);

    void onError(FlurryAdNative fan, FlurryAdErrorType type, int errorCode);
}
