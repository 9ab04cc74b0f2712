// Plain stand-in for the Facebook SDK's LoginManager: a login opens the login screen, whose result signs in with the permissions the request names.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A login starts the login screen (action LOGIN_ACTION, the permissions in EXTRA_PERMISSIONS) for a
 * result with LOGIN_REQUEST_CODE. The host hands that result to its CallbackManager: RESULT_OK makes a
 * new current AccessToken that holds the requested permissions, or those that the result's
 * EXTRA_PERMISSIONS names where the user declined others (added to those of the current token, if
 * any), and calls onSuccess; a result naming an EXTRA_ERROR calls onError; any other is a cancel.
 * The device has one Facebook user: its id is made once per process, at the first login.
 */
public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 0xface;
    public static final String LOGIN_ACTION = "com.facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ERROR = "error_message";

    private static final SecureRandom random = new SecureRandom();
    private static LoginManager instance;
    private static String userId;

    private Collection<String> pendingPermissions;
    private LoginBehavior loginBehavior;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * The behavior is kept but never read, while the SDK uses it to choose how the login is shown.
     */
    public void setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            finishLogIn(resultCode, data, callback);
            return true;
        });
    }

    /**
     * Both calls take any permissions here, while the SDK throws when a read login names a publish
     * permission, and the reverse.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void logIn(Activity activity, Collection<String> permissions) {
        pendingPermissions = new ArrayList<>(permissions);
        activity.startActivityForResult(new Intent(LOGIN_ACTION)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions)), LOGIN_REQUEST_CODE);
    }

    private void finishLogIn(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        Collection<String> permissions = pendingPermissions;
        pendingPermissions = null;
        if (data != null && data.hasExtra(EXTRA_ERROR)) {
            callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            return;
        }
        if (resultCode != Activity.RESULT_OK || permissions == null) {
            callback.onCancel();
            return;
        }
        Set<String> granted = new HashSet<>(data != null && data.hasExtra(EXTRA_PERMISSIONS)
                ? data.getStringArrayListExtra(EXTRA_PERMISSIONS) : permissions);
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
        // A stand-in login's token lasts sixty days.
        Date expires = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60));
        AccessToken.setCurrentAccessToken(new AccessToken(token, userId, granted, expires));
        callback.onSuccess(new LoginResult());
    }
}
