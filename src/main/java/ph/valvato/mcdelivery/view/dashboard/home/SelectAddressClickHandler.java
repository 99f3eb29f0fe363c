/*
 * Routes clicks on the address screen to one of four SelectAddressActivity handlers: the toolbar
 * action, adding an address, setting a new address or deleting.
 */
package ph.valvato.mcdelivery.view.dashboard.home;

import android.view.View;

/** Forwards a click to the SelectAddressActivity handler chosen by {@code type}. */
public final class SelectAddressClickHandler implements View.OnClickListener {

    public final int type;
    public final SelectAddressActivity activity;

    public SelectAddressClickHandler(SelectAddressActivity selectAddressActivity, int i) {
        this.type = i;
        this.activity = selectAddressActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0, 1 and 2 are exact. A value of 3, or any other number, goes to the delete-button
        // handler, so an unexpected type runs deletion handling rather than doing nothing.
        switch (this.type) {
            case 0:
                SelectAddressActivity.onToolbarActionClicked(this.activity, view);
                break;
            case 1:
                SelectAddressActivity.onAddNewAddressClicked(this.activity, view);
                break;
            case 2:
                SelectAddressActivity.onSetNewAddressClicked(this.activity, view);
                break;
            default:
                SelectAddressActivity.onDeleteButtonClicked(this.activity, view);
                break;
        }
    }
}
