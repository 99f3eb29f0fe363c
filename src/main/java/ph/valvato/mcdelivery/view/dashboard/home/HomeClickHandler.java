/*
 * Routes clicks on the home screen to either the search action or the order-tracking action,
 * chosen by the type given when the listener is built.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import android.view.View;

/** Forwards a click to the HomeFragment handler chosen by {@code type}. */
public final class HomeClickHandler implements View.OnClickListener {

    public final int type;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 means search; 1 and any other value mean track order.
        switch (this.type) {
            case 0:
                HomeFragment.onSearchClick(this.fragment, view);
                break;
            default:
                HomeFragment.onTrackOrderClick(this.fragment, view);
                break;
        }
    }
}
