// Plain stand-in for ironSource's IronSource: reports to the rewarded-video listener the events the caller listens for.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;

/**
 * init with REWARDED_VIDEO makes a video available and says so to the listener (the one set then,
 * or the one set later). Showing a placement runs opened, started, ended, rewarded and closed on
 * the main looper with a Placement named after it; no reward is configured anywhere, so the
 * reward is named after the placement too, with amount 1. Showing with no video available
 * reports a show failure. Consent, segment and the network-tracking flag are kept; nothing caps
 * a placement, as no capping rules exist without ironSource's server.
 */
public final class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO
    }

    private static final int NO_ADS_TO_SHOW = 509;

    private static String appKey;
    private static boolean consent;
    private static boolean trackNetworkState;
    private static IronSourceSegment segment;
    private static volatile boolean rewardedVideoAvailable;
    private static volatile RewardedVideoListener listener;

    private IronSource() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
        trackNetworkState = track;
    }

    public static void setConsent(boolean hasConsent) {
        consent = hasConsent;
    }

    public static void setSegment(IronSourceSegment ironSourceSegment) {
        segment = ironSourceSegment;
    }

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
        if (Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO) && !rewardedVideoAvailable) {
            rewardedVideoAvailable = true;
            final RewardedVideoListener current = listener;
            if (current != null) {
                post(() -> current.onRewardedVideoAvailabilityChanged(true));
            }
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
        if (rewardedVideoAvailable && rewardedVideoListener != null) {
            post(() -> rewardedVideoListener.onRewardedVideoAvailabilityChanged(true));
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static boolean isRewardedVideoPlacementCapped(String placementName) {
        return false;
    }

    public static void showRewardedVideo(String placementName) {
        final RewardedVideoListener current = listener;
        if (current == null) {
            return;
        }
        if (!rewardedVideoAvailable) {
            post(() -> current.onRewardedVideoAdShowFailed(new IronSourceError(NO_ADS_TO_SHOW, "No ads to show")));
            return;
        }
        final Placement placement = new Placement(placementName, placementName, 1);
        post(() -> {
            current.onRewardedVideoAdOpened();
            current.onRewardedVideoAdStarted();
            current.onRewardedVideoAdEnded();
            current.onRewardedVideoAdRewarded(placement);
            current.onRewardedVideoAdClosed();
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
