// Plain stand-in for Google Sign-In's GoogleSignInOptions: what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions(null, null, new ArrayList<>());

    final String serverClientId;
    final String idTokenClientId;
    private final List<Scope> scopes;

    private GoogleSignInOptions(String serverClientId, String idTokenClientId, List<Scope> scopes) {
        this.serverClientId = serverClientId;
        this.idTokenClientId = idTokenClientId;
        this.scopes = scopes;
    }

    public static final class Builder {
        private String serverClientId;
        private String idTokenClientId;
        private final List<Scope> scopes;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            idTokenClientId = options.idTokenClientId;
            scopes = new ArrayList<>(options.scopes);
        }

        public Builder requestServerAuthCode(String serverClientId) {
            // Overwrites any earlier id; the real builder rejects a different one.
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.idTokenClientId = serverClientId;
            return this;
        }

        public Builder requestScopes(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, idTokenClientId, new ArrayList<>(scopes));
        }
    }
}
