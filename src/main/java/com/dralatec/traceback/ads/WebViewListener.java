package com.dralatec.traceback.ads;

import android.webkit.WebView;

/** Receives what a web view that WebViewManager watches does. */
public interface WebViewListener {

    /** The web view's page started, finished or reached full progress. */
    void onPageReady(WebView webView);

    /** The page asked to load a URL that starts with the watched prefix; payload is the rest of the URL. */
    void onUrlRedirect(WebView webView, String urlPrefix, String payload);

    /** The page asked to load another URL; redirected tells whether the web view had
     * already finished a page or moved off its first one. */
    void onPageLoadState(WebView webView, String url, boolean redirected);

    /** The page's script prompted with a message. */
    void onPageLoaded(WebView webView, String message);
}
