// Plain stand-in for the Facebook SDK's LoginManager: a login signs in at once with the permissions the request names.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A login makes a new current AccessToken that holds the requested permissions (added to those of
 * the current token, if any) and then hands a LoginResult to the registered callback on the main
 * looper. The device has one Facebook user: its id is made once per process, at the first login.
 */
public class LoginManager {
    private static final SecureRandom random = new SecureRandom();
    private static LoginManager instance;
    private static String userId;

    private FacebookCallback<LoginResult> callback;
    private LoginBehavior loginBehavior;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void logIn(Collection<String> permissions) {
        Set<String> granted = new HashSet<>(permissions);
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (current != null) {
            granted.addAll(current.getPermissions());
        }
        synchronized (LoginManager.class) {
            if (userId == null) {
                userId = String.valueOf(random.nextLong() & Long.MAX_VALUE);
            }
        }
        String token = String.format("%016x%016x", random.nextLong(), random.nextLong());
        AccessToken.setCurrentAccessToken(new AccessToken(token, userId, granted));

        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(new LoginResult());
            }
        });
    }
}
