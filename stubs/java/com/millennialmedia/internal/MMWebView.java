// Plain stand-in for Millennial Media SDK's MMWebView: holder of the nested types that callers name.
package com.millennialmedia.internal;

public class MMWebView {
    public interface MMWebViewListener {
        void close();

        boolean expand(SizableStateManager.ExpandParams params);

        void onAdLeftApplication();

        void onClicked();

        void onFailed();

        void onLoaded();

        void onReady();

        void onUnload();

        void setOrientation(int n);

        boolean resize(SizableStateManager.ResizeParams resizeParams);
    }

    public static class MMWebViewOptions {
        public boolean interstitial;
    }
}
