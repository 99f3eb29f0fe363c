/*
 * LiveData observer that passes each new value, cast to String, to the FavoritesFragment user-id
 * handler for kind 0 or to the store-bind handler for any other kind.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.favorites;

import androidx.lifecycle.Observer;

public final class FavoritesObserver
        implements Observer {

    public final FavoritesFragment fragment;
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        // A non-null value that is not a String throws ClassCastException before any handler runs.
        switch (kind) {
            case 0:
                FavoritesFragment.onUserIdLoaded(fragment, (String) value);
                break;
            default:
                FavoritesFragment.onUserStoreBindLoaded(fragment, (String) value);
        }
    }

    public FavoritesObserver(FavoritesFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
