// Plain stand-in for Smaato SDK's RewardedVideo: the members callers use; each returns a plain default.
package com.smaato.soma.video;

import com.smaato.soma.AdSettings;

public class RewardedVideo {
    public AdSettings getAdSettings() {
        return null;
    }
}
