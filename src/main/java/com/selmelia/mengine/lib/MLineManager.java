/*
 * Bridges LINE SDK login and logout to native code through a single instance held in a static
 * field. initialize must run first; it creates that instance only once and ignores later calls,
 * and LineLogin and LineLogout do nothing before it has run. SDK calls run on the main thread, and
 * each outcome reaches native on the GL thread through nativeLineCallback.
 */
package com.selmelia.mengine.lib;

import android.app.Activity;

import jp.line.android.sdk.LineSdkContext;
import jp.line.android.sdk.LineSdkContextManager;
import jp.line.android.sdk.login.LineAuthManager;
import jp.line.android.sdk.login.LineLoginFuture;
import jp.line.android.sdk.login.LineLoginFutureListener;

public class MLineManager {
    private static MLineManager gInstance;
    private Activity mParentActivity;

    /**
     * Status codes passed to nativeLineCallback: 0 for success, 1 for any other login outcome, 2
     * after logout.
     */
    private static final int LOGIN_SUCCESS = 0;
    private static final int LOGIN_FAILED = 1;
    private static final int LOGOUT = 2;

    private MLineManager(Activity parentActivity) {
        mParentActivity = parentActivity;
        // The SDK context must be initialised here before login or logout read it through
        // getSdkContext.
        LineSdkContextManager.initialize(mParentActivity);
    }

    public static void initialize(Activity parentActivity) {
        if (gInstance == null) {
            gInstance = new MLineManager(parentActivity);
        }
    }

    private void login() {
        MEngineHelper.runOnMainThread(new Runnable() {
            public void run() {
                LineSdkContext sdkContext = LineSdkContextManager.getSdkContext();
                final LineAuthManager authManager = sdkContext.getAuthManager();
                final LineLoginFuture loginFuture = authManager.login(mParentActivity);

                loginFuture.addFutureListener(new LineLoginFutureListener() {
                    public void loginComplete(final LineLoginFuture future) {
                        // Any progress value other than SUCCESS is reported as LOGIN_FAILED.
                        switch (future.getProgress()) {
                            case SUCCESS: {
                                sendCallBackToGLThread(LOGIN_SUCCESS);
                                break;
                            }
                            default: {
                                sendCallBackToGLThread(LOGIN_FAILED);
                                break;
                            }
                        }
                    }
                });
            }
        });
    }

    private void logout() {
        MEngineHelper.runOnMainThread(new Runnable() {
            public void run() {
                LineSdkContext sdkContext = LineSdkContextManager.getSdkContext();
                final LineAuthManager authManager = sdkContext.getAuthManager();
                authManager.logout();
                // LOGOUT is sent as soon as logout() returns, without checking its outcome.
                sendCallBackToGLThread(LOGOUT);
            }
        });
    }

    private void sendCallBackToGLThread(final int status) {
        MEngineHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                nativeLineCallback(status);
            }
        });
    }

    public static void LineLogin() {
        if (gInstance != null) {
            gInstance.login();
        }
    }
    public static void LineLogout() {
        if (gInstance != null) {
            gInstance.logout();
        }
    }
    public static void LineSendMessage(String image) {
    }
    private static native void nativeLineCallback(int status);
}
