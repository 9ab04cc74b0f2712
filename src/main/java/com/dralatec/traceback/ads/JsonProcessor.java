/*
 * Callback that maps a string and a JSONObject to a JSONObject.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonProcessor {
    public JSONObject process(String string, JSONObject json);
}
