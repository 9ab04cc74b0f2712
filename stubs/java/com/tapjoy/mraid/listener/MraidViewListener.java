// Plain stand-in for Tapjoy SDK's MraidViewListener: the callbacks that callers implement and forward.
package com.tapjoy.mraid.listener;

import android.graphics.Bitmap;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;

public interface MraidViewListener {
    boolean onReady();

    boolean onClose();

    boolean onResize();

    boolean onExpand();

    boolean onExpandClose();

    boolean onResizeClose();

    boolean onEventFired();

    void onReceivedError(WebView webView, int i, String s, String s1);

    void onPageStarted(WebView webView, String s, Bitmap bitmap);

    void onPageFinished(WebView webView, String s);

    boolean shouldOverrideUrlLoading(WebView webView, String s);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);
}
