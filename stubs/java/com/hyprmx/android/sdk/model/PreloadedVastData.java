// Plain stand-in for HyprMX SDK's PreloadedVastData: the members callers use; each returns a plain default.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {
    public JSONObject getParameters() {
        return null;
    }
}
