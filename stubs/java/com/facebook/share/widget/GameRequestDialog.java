// Plain stand-in for the Facebook SDK's GameRequestDialog: each named recipient gets the request on "<recipient>/apprequests" in the stand-in graph.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.share.model.GameRequestContent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The result names the id of the first request made. A request with no named recipient is
 * cancelled (the friend picker has no one to offer), and a request the graph refuses (for example
 * with no one logged in) is an error. The callback is called on the main looper.
 */
public class GameRequestDialog {
    public static final class Result {
        private final String requestId;

        private Result(String requestId) {
            this.requestId = requestId;
        }

        public String getRequestId() {
            return requestId;
        }
    }

    private FacebookCallback<Result> callback;

    public GameRequestDialog(Activity activity) {
    }

    /**
     * The callback manager is not used, while the SDK's dialog registers its request code there
     * and reports through it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        this.callback = callback;
    }

    public void show(final GameRequestContent content) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String requestId = null;
            for (String recipient : content.getRecipients()) {
                if (recipient.trim().isEmpty()) {
                    continue;
                }
                Map<String, Object> request = new HashMap<>();
                request.put("to", recipient.trim());
                putIfSet(request, "title", content.getTitle());
                putIfSet(request, "message", content.getMessage());
                putIfSet(request, "data", content.getData());
                putIfSet(request, "object_id", content.getObjectId());
                if (content.getActionType() != null) {
                    request.put("action_type", content.getActionType().name());
                }
                GraphResponse response = GraphRequest.newPostRequest(AccessToken.getCurrentAccessToken(),
                        recipient.trim() + "/apprequests", new JSONObject(request), null).executeAndWait();
                if (response.getError() != null) {
                    if (callback != null) {
                        callback.onError(new FacebookException(response.getError().getErrorMessage()));
                    }
                    return;
                }
                if (requestId == null) {
                    requestId = response.getJSONObject().optString("id");
                }
            }
            if (callback == null) {
                return;
            }
            if (requestId == null) {
                callback.onCancel();
            } else {
                callback.onSuccess(new Result(requestId));
            }
        });
    }

    private static void putIfSet(Map<String, Object> request, String key, String value) {
        if (value != null) {
            request.put(key, value);
        }
    }
}
