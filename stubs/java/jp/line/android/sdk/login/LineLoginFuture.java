// Plain stand-in for the LINE SDK v3's LineLoginFuture: a finished login; listeners are told on the main looper.
package jp.line.android.sdk.login;

import android.os.Handler;
import android.os.Looper;

public class LineLoginFuture {
    public enum ProgressOfLogin {
        SUCCESS
    }

    private final ProgressOfLogin progress;

    LineLoginFuture(ProgressOfLogin progress) {
        this.progress = progress;
    }

    public ProgressOfLogin getProgress() {
        return progress;
    }

    public void addFutureListener(LineLoginFutureListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.loginComplete(this));
    }
}
