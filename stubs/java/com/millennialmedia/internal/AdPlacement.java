// Plain stand-in for Millennial Media SDK's AdPlacement: the members callers use; calls do nothing and getters return plain defaults.
package com.millennialmedia.internal;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.XIncentivizedEventListener;
import java.util.Map;

public class AdPlacement {
    public String placementId;

    public CreativeInfo getCreativeInfo() {
        return null;
    }

    public Map getAdPlacementMetaDataMap() {
        return null;
    }

    public XIncentivizedEventListener xGetIncentivizedListener() {
        return null;
    }

    public void xSetIncentivizedListener(XIncentivizedEventListener xIncentivizedEventListener) {
    }

    public static class RequestState {
        public AdPlacementReporter getAdPlacementReporter() {
            return null;
        }
    }
}
