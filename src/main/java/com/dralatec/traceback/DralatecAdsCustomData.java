package com.dralatec.traceback;

import org.json.JSONObject;

/** Lets the app add its own data to an impression event. */
public interface DralatecAdsCustomData {

    /**
     * originalEvent is the impression event that the custom data is added to.
     */
    JSONObject getImpressionCustomData(String provider, Advertising.AdType adType, JSONObject originalEvent);
}
