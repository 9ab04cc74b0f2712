package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's ad monitoring. It owns the AdEventHandler that ad events pass through on their way to the
 * event service. While it runs, the SDK's error reports go to that handler as events too.
 */
public class AdsManager {

    private final AdEventHandler adEventSender;

    public AdsManager(Context context, EventTracker3 eventTracker) {
        adEventSender = new AdEventHandler(context, new Handler(Looper.getMainLooper()), eventTracker);
    }

    /** Starts the monitoring, then runs onReady. */
    public final void start(Context context, Runnable onReady) {
        LogHelper.setSink(adEventSender);
        onReady.run();
    }

    /** Ends the monitoring: error reports are no longer sent. */
    public final void refresh() {
        LogHelper.setSink(null);
    }

    public final AdEventHandler getAdEventSender() {
        return adEventSender;
    }
}
