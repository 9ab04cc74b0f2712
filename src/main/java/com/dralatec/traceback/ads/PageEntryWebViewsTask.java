/*
 * SafeRunnable that, when run, hands its captured WebView list to the PageEntry reached through
 * its PageEntryUpdater.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class PageEntryWebViewsTask extends SafeRunnable {
    private PageEntryUpdater parent;
    private List webViews;

    PageEntryWebViewsTask(PageEntryUpdater parent, List webViews) {
        this.parent = parent;
        this.webViews = webViews;
    }

    @Override
    public void safeRun() {
        parent.pageEntry.trackWebViews(webViews);
    }
}
