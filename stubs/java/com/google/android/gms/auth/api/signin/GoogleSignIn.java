// Plain stand-in for Google Sign-In's GoogleSignIn: keeps the signed-in account, and what the sign-in screen was last asked for, in memory.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public final class GoogleSignIn {
    static volatile GoogleSignInAccount signedInAccount;
    static volatile GoogleSignInOptions pendingOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Kept in memory only, so a restart loses it.
        return signedInAccount;
    }
}
