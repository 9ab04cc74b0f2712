package com.selmelia.advertisement;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.selmelia.mengine.lib.MEngineHelper;

public class AdController
{
    private static Activity mParentActivity;
	public static AdController instance = null;
	private static boolean initialized = false;

	/**
	 * Clears the singleton and activity only; the SDK stays initialized.
	 */
	public void Shutdown() {
        instance = null;
        mParentActivity = null;
	}

	public synchronized static AdController getInstance()
	{
		if (instance == null)
		{
			instance = new AdController();
		}
		return instance;
	}

	public void setActivity(Activity activity) {
        mParentActivity = activity;
	}

    public void onPause(Activity activity) {
        IronSource.onPause(activity);
    }

    public void onResume(Activity activity) {
        IronSource.onResume(activity);
    }

	private AdController()
	{
	}

	public static void initialize(String appKey, boolean hasConsent)
	{
		// The flag is set before any SDK call, so a second call is ignored even if the first one
		// threw part way through. Shutdown never clears it, so initialize runs at most once per
		// process.
		if (initialized) {
			return;
		}
		initialized = true;

		// Uses the activity stored by setActivity, so setActivity must be called first.
		IronSource.shouldTrackNetworkState(mParentActivity, true);

		IronSource.setConsent(hasConsent);
		IronSource.init(mParentActivity, appKey, IronSource.AD_UNIT.REWARDED_VIDEO);

		// Each SDK event is forwarded to native code on the GL thread as a code: 1 available, 2
		// unavailable, 3 opened, 4 started, 5 closed, 6 clicked, 7 show failed, 8 ended, 0
		// rewarded.
		MEngineHelper.runOnMainThread(() -> IronSource.setRewardedVideoListener(new RewardedVideoListener()
		{
			@Override
			public void onRewardedVideoAdOpened()
			{
				MEngineHelper.runOnGLThread(() -> callback(3));
			}

			@Override
			public void onRewardedVideoAdClosed()
			{
				MEngineHelper.runOnGLThread(() -> callback(5));
			}

			@Override
			public void onRewardedVideoAvailabilityChanged(boolean available)
			{
				if (available) {
                    MEngineHelper.runOnGLThread(() -> callback(1));
                } else {
                    MEngineHelper.runOnGLThread(() -> callback(2));
                }
			}

			@Override
			public void onRewardedVideoAdStarted()
			{
                MEngineHelper.runOnGLThread(() -> callback(4));
			}

			@Override
			public void onRewardedVideoAdEnded()
			{
                MEngineHelper.runOnGLThread(() -> callback(8));
			}

			@Override
			public void onRewardedVideoAdRewarded(Placement placement)
			{
				// A null placement still ends with callback(0) after errorCallback(1), so native
				// code sees the reward event either way.
				if (null != placement) {
                    String rewardName = placement.getRewardName();
                    double rewardAmount = placement.getRewardAmount();
                    String placementName = placement.getPlacementName();
                    MEngineHelper.runOnGLThread(() -> videoRewardedCallback(rewardName, rewardAmount, placementName));
                } else {
                    MEngineHelper.runOnGLThread(() -> errorCallback(1L));
                }
                // Queued after the reward details or error, so native code is handed those first.
                MEngineHelper.runOnGLThread(() -> callback(0));
			}

			@Override
			public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError)
			{
                // Both the failure code 7 and the SDK error code are queued, in that order.
                MEngineHelper.runOnGLThread(() -> callback(7));
                MEngineHelper.runOnGLThread(() -> errorCallback(ironSourceError.getErrorCode()));
			}

			@Override
			public void onRewardedVideoAdClicked(Placement placement)
			{
                MEngineHelper.runOnGLThread(() -> callback(6));
			}
		}));
	}

	public static void showRewardedVideo(String placement) {
        MEngineHelper.runOnMainThread(() -> {
            // When no video is available, nothing is shown and no callback is sent.
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo(placement);
            }
        });
	}

	public static boolean isRewardVideoPlacementCapped(String placement) {
        // Unlike the other calls, this runs on the caller's thread.
        return IronSource.isRewardedVideoPlacementCapped(placement);
	}

	public static void setAdConsent(boolean hasConsent)
	{
        MEngineHelper.runOnMainThread(() -> IronSource.setConsent(hasConsent));
	}

    public static void setSegment(String segmentName, boolean isPaying)
    {
        MEngineHelper.runOnMainThread(() -> {
            IronSourceSegment segment = new IronSourceSegment();
            segment.setSegmentName(segmentName);
            segment.setIsPaying(isPaying);
            IronSource.setSegment(segment);
        });
    }

	private native static void callback(int v);
	private native static void videoRewardedCallback(String rewardName, double rewardAmount, String placementName);
	private native static void errorCallback(long errorCode);
}
