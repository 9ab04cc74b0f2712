// Plain stand-in for the LINE SDK v3's LineAuthManager: a login signs in at once and succeeds; logout signs out.
package jp.line.android.sdk.login;

import android.app.Activity;

public class LineAuthManager {
    private boolean loggedIn;

    public LineLoginFuture login(Activity activity) {
        loggedIn = true;
        return new LineLoginFuture(LineLoginFuture.ProgressOfLogin.SUCCESS);
    }

    public void logout() {
        loggedIn = false;
    }
}
