// Plain stand-in for AdColony SDK's AdColonyRewardListener: the callbacks that callers implement and forward.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
