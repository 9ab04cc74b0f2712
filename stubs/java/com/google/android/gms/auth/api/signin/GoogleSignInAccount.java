// Plain stand-in for Google Sign-In's GoogleSignInAccount: the account a sign-in named, with the codes that sign-in asked for.
package com.google.android.gms.auth.api.signin;

import java.security.SecureRandom;

public class GoogleSignInAccount {
    private static final SecureRandom random = new SecureRandom();

    private final String email;
    private final String serverAuthCode;
    private final String idToken;

    // The server auth code and the ID token stand for those Google's servers issue: new ones at each
    // sign-in, and only when the sign-in options asked for them (null otherwise).
    GoogleSignInAccount(String email, GoogleSignInOptions options) {
        this.email = email;
        serverAuthCode = options.serverClientId == null ? null : newCode();
        idToken = options.idTokenClientId == null ? null : newCode();
    }

    private static String newCode() {
        return String.format("%016x%016x", random.nextLong(), random.nextLong());
    }

    public String getEmail() {
        return email;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public String getIdToken() {
        return idToken;
    }
}
