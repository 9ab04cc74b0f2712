// Plain stand-in for Fyber Marketplace SDK's IArichMediaVideoView: holder of the nested types that callers name.
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
        void onVideoError(boolean status);

        void onVideoCompleted(boolean status);
    }
}
