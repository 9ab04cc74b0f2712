package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

/** The clients that a web view has, and the system's handling of the links that no client takes. */
final class WebViewHelper {

    private WebViewHelper() {
    }

    /** The web view's WebViewClient; before Android 8 a web view does not hand it out, so none is known. */
    static WebViewClient getWebViewClient(WebView webView) {
        // Null here means unknown, not that the web view has no client.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebViewClient() : null;
    }

    /** The web view's WebChromeClient; before Android 8 a web view does not hand it out, so none is known. */
    static WebChromeClient getWebChromeClient(WebView webView) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebChromeClient() : null;
    }

    /**
     * Opens the URL as a web view without a client of its own does: in the app that the system picks for
     * it (an intent: URL names its intent). Tells whether an app was started.
     */
    static boolean handleIntentUrl(WebView webView, String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // The page's URL cannot pick the component or selector to start; the system resolves
            // it as a link, among activities that accept browsable intents.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            Context context = webView.getContext();
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an activity needs a new task, or
                // startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (URISyntaxException | ActivityNotFoundException e) {
            LogHelper.logError(WebViewHelper.class.getSimpleName(), e.getLocalizedMessage(), e, false);
        }
        return false;
    }
}
