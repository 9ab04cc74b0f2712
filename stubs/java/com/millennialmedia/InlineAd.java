// Plain stand-in for Millennial Media SDK's InlineAd: the calls callers make; each does nothing.
package com.millennialmedia;

public class InlineAd {
    public void setListener(InlineAd.InlineListener inlineListener) {
    }

    public static class InlineErrorStatus {
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd inlineAd);

        void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus errorStatus);

        void onClicked(InlineAd inlineAd);

        void onResize(InlineAd inlineAd, int width, int height);

        void onResized(InlineAd inlineAd, int width, int height, boolean toOriginalSize);

        void onExpanded(InlineAd inlineAd);

        void onCollapsed(InlineAd inlineAd);

        void onAdLeftApplication(InlineAd inlineAd);
    }
}
