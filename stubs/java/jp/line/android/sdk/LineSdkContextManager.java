// Plain stand-in for the LINE SDK v3's LineSdkContextManager: holds the one SDK context.
package jp.line.android.sdk;

import android.content.Context;

public final class LineSdkContextManager {
    private static LineSdkContext sdkContext;

    private LineSdkContextManager() {
    }

    public static synchronized void initialize(Context context) {
        if (sdkContext == null) {
            sdkContext = new LineSdkContext();
        }
    }

    public static synchronized LineSdkContext getSdkContext() {
        return sdkContext;
    }
}
