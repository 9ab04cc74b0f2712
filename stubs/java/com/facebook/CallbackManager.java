// Plain stand-in for the Facebook SDK's CallbackManager: the login screen's result comes back through it (the share and game-request stand-ins answer on the main looper).
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
