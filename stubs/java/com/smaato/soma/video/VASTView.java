// Plain stand-in for Smaato SDK's VASTView: the members callers use; calls do nothing and getters return plain defaults, except that a listener set is kept for its getter.
package com.smaato.soma.video;

import com.smaato.soma.internal.vast.VASTAd;

public class VASTView {
    private RewardedVideoListener rewardedVideoListener;

    private VASTAdListener vastAdListener;

    public VASTAdListener getVastAdListener() {
        return vastAdListener;
    }

    public RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        this.rewardedVideoListener = rewardedVideoListener;
    }

    public boolean isRewardedVideo() {
        return false;
    }

    public VASTAd getVastAd() {
        return null;
    }

    public void setVastAdListener(VASTAdListener vastAdListener) {
        this.vastAdListener = vastAdListener;
    }
}
