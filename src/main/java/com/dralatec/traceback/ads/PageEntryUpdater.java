package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks for the web views under a view whose layout changed, and has its page track them on the main
 * thread, after the layout pass.
 */
final class PageEntryUpdater implements PageEntryLayoutHandler {
    final PageEntry pageEntry;

    PageEntryUpdater(PageEntry pageEntry) {
        this.pageEntry = pageEntry;
    }

    @Override
    public final void onLayoutChanged(View view) {
        List<WebView> webViews = new ArrayList<WebView>();
        ViewFinder.collectInView(view, WebView.class, false, true, null, webViews);
        // Nothing is posted when no web view is found, so a layout without web views costs only
        // the scan.
        if (!webViews.isEmpty()) {
            TaskRunner.getMainHandler().post(new PageEntryWebViewsTask(this, webViews));
        }
    }
}
