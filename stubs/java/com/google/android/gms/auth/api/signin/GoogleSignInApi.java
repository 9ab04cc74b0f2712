// Plain stand-in for Google Sign-In's GoogleSignInApi: the sign-in result intent names the account (extra AccountManager.KEY_ACCOUNT_NAME), and that account is signed in.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

public class GoogleSignInApi {
    /** An intent that names no account (or no intent, as on a cancelled sign-in) fails. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String accountName = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (accountName == null || accountName.isEmpty()) {
            return new GoogleSignInResult(null);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(accountName, GoogleSignIn.pendingOptions);
        GoogleSignIn.signedInAccount = account;
        return new GoogleSignInResult(account);
    }
}
