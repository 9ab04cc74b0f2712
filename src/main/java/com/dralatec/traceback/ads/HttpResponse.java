/*
 * Holds one response: the body text, an Origin that pairs the status code with its message, and a
 * timestamp, all set at construction. toJson parses the body on demand.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse {

    public static final class Origin {
        private int code;
        private String message;

        public Origin(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }
    }

    public HttpResponse(String data, int responseCode, String responseMessage, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
        origin = new Origin(responseCode, responseMessage);
    }

    public final String getData() {
        return data;
    }

    /**
     * A null or empty body yields an empty JSONObject; any other text is parsed, and JSONException
     * is thrown if the text is not a JSON object.
     */
    public final JSONObject toJson() throws JSONException {
        return !TextUtils.isEmpty(data) ? new JSONObject(data) : new JSONObject();
    }

    public final Origin getOrigin() {
        return origin;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    private String data;
    private Origin origin;
    private long timestamp;
}
