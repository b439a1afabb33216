// Stand-in for Facebook's CallbackManager (stubs/): the stand-in login starts no Facebook activity, so no activity result is ever its to take.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    private CallbackManager() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Never claims a result, unlike Facebook's.
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
