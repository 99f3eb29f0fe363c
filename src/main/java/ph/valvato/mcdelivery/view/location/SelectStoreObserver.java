/*
 * LiveData observer for SelectStoreActivity that forwards each emitted value to a static method
 * chosen by index. Index 0 receives the login state as a Boolean, 1 receives a user id String, and
 * any other index receives a local store JSON String.
 */
package ph.valvato.mcdelivery.view.location;

import androidx.lifecycle.Observer;

public final class SelectStoreObserver implements Observer {
    // Selects which callback this instance forwards to.
    public final int index;
    public final SelectStoreActivity activity;

    public SelectStoreObserver(SelectStoreActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        // Values are cast without checks; a null emission passes the cast and reaches the handler
        // as null.
        switch (this.index) {
            case 0: {
                SelectStoreActivity.setLoginState(this.activity, (Boolean)object);
                return;
            }
            case 1: {
                SelectStoreActivity.setUserIdIfPresent(this.activity, (String)object);
                return;
            }
        }
        SelectStoreActivity.applyLocalStoreJson(this.activity, (String)object);
    }
}
