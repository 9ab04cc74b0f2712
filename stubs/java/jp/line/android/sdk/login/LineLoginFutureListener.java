// Plain stand-in for the LINE SDK v3's LineLoginFutureListener.
package jp.line.android.sdk.login;

public interface LineLoginFutureListener {
    void loginComplete(LineLoginFuture future);
}
