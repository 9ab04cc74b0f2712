// Plain stand-in for Millennial Media SDK's AdPlacement: the members callers use; getters return plain defaults, except that a listener set is kept for its getter.
package com.millennialmedia.internal;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.XIncentivizedEventListener;
import java.util.Map;

public class AdPlacement {
    public String placementId;

    private XIncentivizedEventListener incentivizedListener;

    public CreativeInfo getCreativeInfo() {
        return null;
    }

    public Map getAdPlacementMetaDataMap() {
        return null;
    }

    public XIncentivizedEventListener xGetIncentivizedListener() {
        return incentivizedListener;
    }

    public void xSetIncentivizedListener(XIncentivizedEventListener incentivizedListener) {
        this.incentivizedListener = incentivizedListener;
    }

    public static class RequestState {
        public AdPlacementReporter getAdPlacementReporter() {
            return null;
        }
    }
}
