/*
 * Click listener bound to one DashboardHomeActivity that forwards a click and its view to one of
 * six static activity handlers, chosen by the type code set at construction.
 */
package ph.valvato.mcdelivery.view.dashboard;

import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {
    public final int type;
    public final DashboardHomeActivity activity;

    public DashboardClickListener(DashboardHomeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 name their handlers; 5 and any other value go to the profile button
        // handler. activity is already typed, so unlike the Object-based dispatchers no cast can
        // fail here.
        switch (this.type) {
            case 0:
                DashboardHomeActivity.onAccountAppBarClicked(this.activity, view);
                break;
            case 1:
                DashboardHomeActivity.onAddressBarClicked(this.activity, view);
                break;
            case 2:
                DashboardHomeActivity.onStoreClicked(this.activity, view);
                break;
            case 3:
                DashboardHomeActivity.onAddressDetailsClicked(this.activity, view);
                break;
            case 4:
                DashboardHomeActivity.onBagClicked(this.activity, view);
                break;
            default:
                DashboardHomeActivity.onProfileButtonClicked(this.activity, view);
                break;
        }
    }
}
