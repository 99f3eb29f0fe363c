// Stand-in for the Facebook SDK's CallbackManager (facebook-core, replaced with AccessToken). The
// stand-in login answers without an activity result, so there is none to route.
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
