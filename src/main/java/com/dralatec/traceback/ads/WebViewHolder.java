/*
 * Keeps a WebView through a weak reference and swaps in wrapper clients that combine the view's
 * current client, taken from WebViewHelper, with the caller's client. Each install method records
 * whether the swap happened. The web client wrapper is also kept so callers can reach it as a
 * WebClientProvider.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Holds a WebView weakly and installs forwarding clients on it.
 * */
public final class WebViewHolder {

    private static char[] charTable = {};
    private static long keyMultiplier = 2275783506553910119L;

    /**
     * The weak references keep this holder from holding the view or its wrappers alive, so any
     * getter can return null once they are collected.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<WebClientProvider> delegateRef;
    private WeakReference<Object> chromeClientRef;

    private boolean clientSet;
    private boolean chromeSet;

    public WebViewHolder(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    /**
     * Returns null until installWebViewClient has succeeded.
     */
    public WebClientProvider getDelegate() {
        if (delegateRef == null) {
            return null;
        }
        return delegateRef.get();
    }

    public void installWebViewClient(WebViewClient externalClient) {
        WebView webView = webViewRef.get();
        if (webView != null) {
            try {
                WebViewClient prevClient = WebViewHelper.getWebViewClient(webView);
                ForwardingWebViewClient forwardingClient = new ForwardingWebViewClient(prevClient, externalClient);
                delegateRef = new WeakReference<WebClientProvider>(forwardingClient);
                webView.setWebViewClient(forwardingClient);
                clientSet = true;
                return;
            } catch (Exception e) {
                LogHelper.logError(decodeString(0, 23, '\0').intern(), decodeString(23, 27, '\ud20c').intern(), e, false);
            }
        }

        // Reached when the view has been collected or the install threw, so isClientInstalled
        // reports false.
        clientSet = false;
    }

    public void installChromeClient(WebChromeClient externalClient) {
        WebView webView = webViewRef.get();
        if (webView != null) {
            try {
                WebChromeClient prevClient = WebViewHelper.getWebChromeClient(webView);
                ChromeClientChain prevChain = new ChromeClientChain(prevClient, externalClient);
                chromeClientRef = new WeakReference<Object>(prevChain);
                webView.setWebChromeClient(prevChain);
                chromeSet = true;
                return;
            } catch (Exception e) {
                LogHelper.logError(decodeString(0, 23, '\0').intern(), decodeString(50, 29, '\u3e14').intern(), e, false);
            }
        }

        // Mirrors the web client path, with failures recorded in chromeSet.
        chromeSet = false;
    }

    public boolean isClientInstalled() {
        return clientSet;
    }

    private static String decodeString(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than XOR, and the cast keeps only the low 16 bits of
            // the long result.
            chars[i] = (char) (charTable[offset + i] ^ i * keyMultiplier ^ key);
        }
        return new String(chars);
    }

}
