// Plain stand-in for MoPub SDK's MoPubRewardedVideoListener: the callbacks that callers implement and forward.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;
import java.util.Set;

public interface MoPubRewardedVideoListener {
    void onRewardedVideoLoadSuccess(String arg0);

    void onRewardedVideoLoadFailure(String arg0, MoPubErrorCode arg1);

    void onRewardedVideoStarted(String arg0);

    void onRewardedVideoPlaybackError(String arg0, MoPubErrorCode arg1);

    void onRewardedVideoClosed(String arg0);

    void onRewardedVideoCompleted(Set<String> arg0, MoPubReward arg1);

    void onRewardedVideoClicked(String videoId);
}
