// Plain stand-in for the LINE SDK v3's LineSdkContext.
package jp.line.android.sdk;

import jp.line.android.sdk.login.LineAuthManager;

public final class LineSdkContext {
    private final LineAuthManager authManager = new LineAuthManager();

    LineSdkContext() {
    }

    public LineAuthManager getAuthManager() {
        return authManager;
    }
}
