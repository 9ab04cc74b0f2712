// Plain stand-in for the Facebook SDK's ShareApi: the link is posted to "me/feed" in the stand-in in-memory graph.
package com.facebook.share;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.share.model.ShareContent;

import java.util.Collections;

import org.json.JSONObject;

public final class ShareApi {
    private ShareApi() {
    }

    /** Reports the new post's id, or the graph's error (for example when no one is logged in). */
    public static void share(ShareContent shareContent, final FacebookCallback<Sharer.Result> callback) {
        JSONObject post = new JSONObject(Collections.singletonMap("link", String.valueOf(shareContent.getContentUrl())));
        GraphRequest.newPostRequest(AccessToken.getCurrentAccessToken(), "me/feed", post, response -> {
            if (response.getError() != null) {
                callback.onError(new FacebookException(response.getError().getErrorMessage()));
            } else {
                callback.onSuccess(new Sharer.Result(response.getJSONObject().optString("id")));
            }
        }).executeAsync();
    }
}
