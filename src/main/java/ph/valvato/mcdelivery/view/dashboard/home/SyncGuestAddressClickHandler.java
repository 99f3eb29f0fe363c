/*
 * Routes clicks in SyncGuestAddressActivity to one of two handlers with the clicked view passed
 * through. Type 0 closes from the toolbar back control, and any other value opens the replace
 * dialog.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import android.view.View;

/** Forwards a click to the SyncGuestAddressActivity handler chosen by {@code type}. */
public final class SyncGuestAddressClickHandler implements View.OnClickListener {

    public final int type;
    public final SyncGuestAddressActivity activity;

    public SyncGuestAddressClickHandler(SyncGuestAddressActivity syncGuestAddressActivity, int i) {
        this.type = i;
        this.activity = syncGuestAddressActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SyncGuestAddressActivity.closeOnToolbarBack(this.activity, view);
                break;
            default:
                SyncGuestAddressActivity.openReplaceDialog(this.activity, view);
                break;
        }
    }
}
