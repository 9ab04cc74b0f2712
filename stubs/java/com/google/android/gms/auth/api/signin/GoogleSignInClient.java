// Plain stand-in for Google Sign-In's GoogleSignInClient: silent sign-in succeeds only for an account already signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private static final int SIGN_IN_REQUIRED = 4;

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.signedInAccount;
        if (account == null) {
            return Tasks.forException(new ApiException(SIGN_IN_REQUIRED, "sign in required"));
        }
        GoogleSignIn.signedInAccount = new GoogleSignInAccount(account.getEmail(), options);
        return Tasks.forResult(GoogleSignIn.signedInAccount);
    }

    /** The sign-in screen's intent; its result intent names the chosen account (see GoogleSignInApi). */
    public Intent getSignInIntent() {
        GoogleSignIn.pendingOptions = options;
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        GoogleSignIn.signedInAccount = null;
        return Tasks.forResult(null);
    }
}
