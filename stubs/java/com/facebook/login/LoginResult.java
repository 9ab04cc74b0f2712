// Plain stand-in for the Facebook SDK's LoginResult: the caller reads the new token from AccessToken.getCurrentAccessToken().
package com.facebook.login;

public class LoginResult {
    /**
     * This result holds nothing, while the SDK's carries the new token and the granted
     * permissions.
     */
    LoginResult() {
    }
}
