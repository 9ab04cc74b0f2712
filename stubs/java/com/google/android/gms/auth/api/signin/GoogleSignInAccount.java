// Plain stand-in for Google Sign-In's GoogleSignInAccount: the account a sign-in named.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    // Server auth codes and ID tokens are issued by Google's servers, which can't be reached: none.
    public String getServerAuthCode() {
        return null;
    }

    public String getIdToken() {
        return null;
    }
}
