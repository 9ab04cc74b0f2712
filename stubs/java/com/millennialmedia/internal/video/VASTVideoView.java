// Plain stand-in for Millennial Media SDK's VASTVideoView: holder of the nested types that callers name.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;

public class VASTVideoView {
    public interface VASTVideoViewListener {
        void onLoaded();

        void onFailed();

        void onClicked();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);

        void onAdLeftApplication();

        void close();
    }
}
