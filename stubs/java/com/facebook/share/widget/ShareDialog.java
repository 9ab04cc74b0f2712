// Plain stand-in for the Facebook SDK's ShareDialog: shares as ShareApi does, by posting the link to "me/feed" in the stand-in graph.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    // Link content can always be shown (the vendor's dialog falls back to its web form).
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /**
     * Without a callback nothing is posted, while the SDK's dialog still shares.
     */
    public void show(ShareContent content) {
        if (callback != null) {
            ShareApi.share(content, callback);
        }
    }
}
