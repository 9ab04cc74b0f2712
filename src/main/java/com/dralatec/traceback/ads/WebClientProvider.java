package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/** Hands out the WebViewClient that a wrapper stands in front of. */
public interface WebClientProvider {

    /**
     * Lets code reach the client that a wrapping WebViewClient forwards to.
     */
    WebViewClient getWebViewClient();
}
