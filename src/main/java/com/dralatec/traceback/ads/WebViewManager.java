/*
 * Attaches one manager to each WebView and turns the view's callbacks into WebViewListener events
 * sent to every registered listener. The constructor installs a web client and a chrome client
 * through WebViewHolder. URLs that start with urlPrefix are consumed and reported as redirects
 * carrying the text after the prefix. Other navigations are reported along with a redirect flag,
 * and may be passed to WebViewHelper.handleIntentUrl. Callers get the manager from getInstance and
 * then add listeners.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewManager implements WebViewListener {

    /**
     * Keys are weak, and a manager reaches its view only through the holder's weak reference, so
     * an entry can go once the view is unreachable.
     */
    private static Map<WebView, WebViewManager> instances = new WeakHashMap<>();

    /**
     * A set, so adding the same listener twice still gives one callback per event.
     */
    private Set<WebViewListener> listeners = new HashSet<>();

    private WebViewHolder holder;
    private String urlPrefix;

    private boolean trackingEnabled;

    private WebViewManager(WebView webView, String urlPrefix, boolean trackingEnabled) {
        this.urlPrefix = urlPrefix;
        holder = new WebViewHolder(webView);
        this.trackingEnabled = trackingEnabled;

        final WebViewManager manager = this;
        holder.installWebViewClient(new WebViewClient() {
            // This state lives in the client, so each WebView tracks its own loads.
            private boolean isPageLoading = false;
            private boolean isRedirected = false;
            private boolean isPageFinished = false;
            private String originalUrl = null;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Page start also fires onPageReady, as do page finish and the first progress of
                // 100.
                manager.onPageReady(view);
                isPageLoading = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                manager.onPageReady(view);
                isPageLoading = false;
                isRedirected = false;
                isPageFinished = true;
                // Records the first original URL only; later navigations compare against it.
                if(originalUrl == null){
                    originalUrl = view.getOriginalUrl();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = false;

                // For prefix P and url P + "abc", listeners get payload "abc" and the WebView does
                // not load the url.
                if (url.startsWith(manager.urlPrefix)) {
                    originalUrl = view.getOriginalUrl();
                    String payload = url.substring(manager.urlPrefix.length());
                    manager.onUrlRedirect(view, manager.urlPrefix, payload);
                    handled = true;
                }

                if (handled) {
                    return true;
                }


                if(originalUrl == null){
                    originalUrl = view.getOriginalUrl();
                }

                String newUrl = view.getOriginalUrl();
                // A navigation counts as a redirect if it comes between a page finish and a page
                // start, or if the view's original URL no longer matches the recorded one.
                manager.onPageLoadState(view, url, ((isPageLoading && isPageFinished) || (newUrl != null && originalUrl != null && !newUrl.equals(originalUrl))));
                isPageFinished = true;
                isPageLoading = false;
                WebClientProvider delegate = manager.holder.getDelegate();
                WebViewClient prevClient = delegate.getWebViewClient();
                // A bare WebViewClient instance counts as no previous client, because it adds no
                // behaviour.
                boolean hasPrevClient = prevClient != null && !prevClient.getClass().equals(WebViewClient.class);
                if(!hasPrevClient && manager.trackingEnabled){
                    // Only when the app had no client of its own and tracking is on does
                    // WebViewHelper decide whether to take the url.
                    return WebViewHelper.handleIntentUrl(view, url);
                }
                return false;
            }

            // The request-based overload sends its URL string through the same logic.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return shouldOverrideUrlLoading(view, url);
            }
        });

        holder.installChromeClient(new WebChromeClient() {

            // Set once per manager, so later pages reaching 100 do not fire again.
            private boolean progress100Fired = false;

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // The prompt message is passed on as the status; returning false lets the WebView
                // handle the prompt as usual.
                manager.onPageLoaded(view, message);
                return false;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100 && !progress100Fired) {
                    progress100Fired = true;
                    manager.onPageReady(view);
                }
            }
        });
    }

    /**
     * An existing manager is returned as is, so urlPrefix and trackingEnabled from later calls are
     * ignored.
     */
    public static WebViewManager getInstance(WebView webView, String urlPrefix, boolean trackingEnabled) {
        WebViewManager instance = instances.get(webView);

        if (instance == null) {
            instance = new WebViewManager(webView, urlPrefix, trackingEnabled);
            instances.put(webView, instance);
        }

        return instance;
    }

    public void addListener(WebViewListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(WebViewListener listener) {
        this.listeners.remove(listener);
    }

    public boolean isClientInstalled() {
        return holder.isClientInstalled();
    }

    public WebView getWebView() {
        return holder.getWebView();
    }

    public WebClientProvider getClientDelegate() {
        return holder.getDelegate();
    }

    @Override
    public void onPageReady(WebView view) {
        // Iterating over a copy lets a listener add or remove listeners during dispatch without
        // breaking the loop.
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onPageReady(view);
            }
        }
    }

    @Override
    public void onUrlRedirect(WebView view, String urlPrefix, String payload) {
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onUrlRedirect(view, urlPrefix, payload);
            }
        }
    }

    @Override
    public void onPageLoadState(WebView view, String url, boolean isRedirected) {
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onPageLoadState(view, url, isRedirected);
            }
        }
    }

    @Override
    public void onPageLoaded(WebView view, String status){
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onPageLoaded(view, status);
            }
        }
    }
}
