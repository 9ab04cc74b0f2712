// Plain stand-in for Mintegral SDK's MTGRewardVideoActivity: the members callers use; each returns a plain default.
package com.mintegral.msdk.reward.player;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity {
    public CampaignEx getCampaignEx() {
        return null;
    }
}
