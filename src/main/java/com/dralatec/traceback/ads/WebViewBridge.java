package com.dralatec.traceback.ads;

import android.webkit.WebView;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The web views of one tracked item, a view or a page. Each web view that trackAll hands it is reported
 * to its callback once, as inserted, with the owner that createHandler finds for it (its root view or its
 * activity); release reports them deleted and forgets them. It also holds the id of the item.
 */
abstract class WebViewBridge {

    /**
     * Null until trackAll(callback); web views reported before then are only logged.
     */
    private ViewEventCallback callback;
    private final List<WebView> webViews = new ArrayList<WebView>();
    private String url;
    private String tag;
    private boolean logEvents;

    /** The owner of the web view, which its events name. */
    abstract Object createHandler(WebView webView);

    /** The callback that the web views are reported to. */
    final void trackAll(ViewEventCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts a recording under the tag: with logEvents set, each web view reported is logged under it.
     * What the ids and the two flags would change is shown by nothing in the SDK's code, so here they
     * change nothing.
     */
    final void init(String tag, List<String> ids, boolean logEvents, boolean includeHash, boolean animated) {
        this.tag = tag;
        this.logEvents = logEvents;
    }

    final void setUrl(String url) {
        this.url = url;
    }

    /** The id of the item; the bridge belongs to one item, so the view that asks changes nothing. */
    final String getUrl(Object view) {
        return url;
    }

    /** Tracks the web views that it does not track yet, and reports them inserted. */
    final void trackAll(List<WebView> found) {
        for (WebView webView : found) {
            if (!webViews.contains(webView)) {
                webViews.add(webView);
                // Added before the report, so a callback that hands the same web view back does
                // not report it twice.
                report(webView, true);
            }
        }
    }

    /** Forgets the web views, and reports them deleted. */
    final void release() {
        // Copied and cleared before reporting, so a callback that calls trackAll or release
        // mid-loop neither disturbs the loop nor sees the old web views.
        List<WebView> released = new ArrayList<WebView>(webViews);
        webViews.clear();
        for (WebView webView : released) {
            report(webView, false);
        }
    }

    /** The first web view tracked, or null. */
    final WebView getWebView() {
        return webViews.isEmpty() ? null : webViews.get(0);
    }

    private void report(WebView webView, boolean inserted) {
        if (logEvents) {
            LogUtils.LogDebug(tag, (inserted ? "tracks " : "releases ") + webView);
        }
        if (callback == null) {
            return;
        }
        if (inserted) {
            // createHandler runs on every report, so an insert and its delete name the owner found
            // at each moment.
            callback.onInsert(new JSONObject(), webView, createHandler(webView));
        } else {
            callback.onDelete(new JSONObject(), webView, createHandler(webView));
        }
    }
}
