/*
 * Abstract tracker that ties a view of type T to a WebViewBridge state and reports it through the
 * inherited ChainedEventListener callbacks. TrackingOptions decides whether states are kept per
 * view in a WeakHashMap or in one shared pageState, and how recordView searches for WebViews.
 * recordView creates or reuses the state, then reinitialises it. It then reports at once, reports
 * with the first found WebView, or posts a ViewTrackerTask, and it may attach a layout listener to
 * retry. Subclasses supply the state, the callback, the real View and the WebView search.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class ViewTracker2<T> extends ChainedEventListener {
    /**
     * Fluent options: each setter returns this so calls chain, booleans start false and tag and
     * ids start null.
     */
    public class TrackingOptions {
        private String tag;
        private List<String> ids;
        private boolean clearAfter;
        private boolean includeHash;
        private boolean logEvents;
        boolean retryOnLayout;
        private boolean searchChildren;
        private boolean animated;
        private boolean keyedByView;
        private boolean reuseView;

        public final TrackingOptions setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public final TrackingOptions setIds(List<String> ids) {
            this.ids = ids;
            return this;
        }

        public final TrackingOptions setClearAfter(boolean clearAfter) {
            this.clearAfter = clearAfter;
            return this;
        }

        public final TrackingOptions setIncludeHash(boolean includeHash) {
            this.includeHash = includeHash;
            return this;
        }

        public final TrackingOptions setLogEvents(boolean logEvents) {
            this.logEvents = logEvents;
            return this;
        }

        public final TrackingOptions setRetryOnLayout(boolean retryOnLayout) {
            this.retryOnLayout = retryOnLayout;
            return this;
        }

        public final TrackingOptions setSearchChildren(boolean searchChildren) {
            this.searchChildren = searchChildren;
            return this;
        }

        public final TrackingOptions setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public final TrackingOptions setKeyedByView(boolean keyedByView) {
            this.keyedByView = keyedByView;
            return this;
        }

        public final TrackingOptions setReuseView(boolean reuseView) {
            this.reuseView = reuseView;
            return this;
        }
    }

    /**
     * Weak keys let a view's state drop out once the view is not referenced elsewhere.
     */
    private Map<T, WebViewBridge> statesByView = new WeakHashMap<T, WebViewBridge>();
    private WebViewBridge pageState;
    TrackingOptions options = new TrackingOptions();

    @Override
    protected final String typeName(Object view) {
        // Expects recordView to have created the state first, since the lookup result is
        // dereferenced without a null check.
        return (options.keyedByView ? statesByView.get(view) : pageState).getUrl(view);
    }

    /**
     * Replacing the options also changes which store later lookups use if keyedByView differs.
     */
    final void setOptions(TrackingOptions options) {
        this.options = options;
    }

    void trackViewWithId(T view, String id) {
        JSONObject data = new JSONObject();
        recordView(data, view, id);
    }

    @Override
    public final void onFind(JSONObject info, Object webView, Object view) {
        super.onFind(info, (WebView) webView, (T) view);
    }

    final void recordView(JSONObject info, T view, String id) {
        // TextUtils.isEmpty treats null as empty, so an unset tag turns flushing off.
        boolean shouldFlush = options.logEvents && !TextUtils.isEmpty(options.tag);

        WebViewBridge state;
        if (options.keyedByView) {
            state = statesByView.get(view);
        } else {
            state = pageState;
        }
        // A state is created once per view, or once in total when not keyed by view, and
        // createCallback is registered only at that creation.
        if (state == null) {
            state = createState();
            if (options.keyedByView) {
                statesByView.put(view, state);
            } else {
                pageState = state;
            }
            state.trackAll(createCallback());
        }
        // Every call resets the state, so a reused state carries the latest options and id.
        state.release();
        state.init(options.tag, options.ids, shouldFlush, options.includeHash, options.animated);
        state.setUrl(id);

        if (!options.searchChildren) {
            super.onFind(info, null, view);
            return;
        }

        List<WebView> webViews = new ArrayList<WebView>();
        findWebViews(view, webViews);
        // Each call that reaches here adds another layout listener; with no WebView found, the
        // view is still reported with a null WebView.
        if (webViews.size() == 0 || options.retryOnLayout) {
            View realView = findView(view);
            if (realView != null) {
                realView.addOnLayoutChangeListener(new ViewTrackerLayoutListener(this, view));
            }
            if (webViews.size() == 0) {
                super.onFind(info, null, view);
                return;
            }
        }

        // Without reuseView, work completes synchronously; otherwise a ViewTrackerTask holding the
        // view, list and info is posted to the main handler.
        if (!options.reuseView) {
            applyWebViews(view, webViews);
            super.onFind(info, webViews.get(0), view);
            return;
        }

        TaskRunner.getMainHandler().post(new ViewTrackerTask(this, view, webViews, info));
    }

    abstract View findView(T view);

    void flushView(T view) {
        WebViewBridge state;
        if (options.keyedByView) {
            state = statesByView.get(view);
        } else {
            state = pageState;
        }
        // Reports an update with an empty JSON object and the state's current WebView.
        onUpdate(new JSONObject(), state.getWebView(), view);
    }

    void applyWebViews(T view, List<WebView> webViews) {
        WebViewBridge state;
        if (options.keyedByView) {
            state = statesByView.get(view);
        } else {
            state = pageState;
        }
        state.trackAll(webViews);
        // With clearAfter the id from recordView is overwritten by the first WebView's hash code
        // in hex, so a hash of 255 gives "ff".
        if (options.clearAfter) {
            state = options.keyedByView ? statesByView.get(view) : pageState;
            state.setUrl(Integer.toHexString(webViews.get(0).hashCode()));
        }
    }

    abstract WebViewBridge createState();

    abstract ViewEventCallback<WebView, T> createCallback();

    /**
     * recordView passes an empty list and treats a list still empty afterwards as no WebView
     * found.
     */
    abstract void findWebViews(T view, List<WebView> result);
}
