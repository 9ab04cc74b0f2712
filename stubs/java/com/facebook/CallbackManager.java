// Plain stand-in for the Facebook SDK's CallbackManager: the stand-in login and dialogs answer on the main looper, so no result comes back through an activity result.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
