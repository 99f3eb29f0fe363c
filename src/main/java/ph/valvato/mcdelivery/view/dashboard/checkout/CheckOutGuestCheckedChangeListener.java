/*
 * Dispatches checked-state changes from compound buttons on the guest checkout screen to one of
 * four static CheckOutGuestActivity handlers, each receiving the activity, the button and its new
 * state.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.widget.CompoundButton;

public final class CheckOutGuestCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final CheckOutGuestActivity activity;

    public CheckOutGuestCheckedChangeListener(CheckOutGuestActivity checkOutGuestActivity, int kind) {
        this.kind = kind;
        this.activity = checkOutGuestActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kind is fixed per instance: 0, 1 and 2 map to their own handlers, and any other value,
        // such as 3 or -1, reaches onViewCreatedCheckedChange46.
        switch (this.kind) {
            case 0:
                CheckOutGuestActivity.onPrimaryToggleChanged(this.activity, compoundButton, isChecked);
                return;
            case 1:
                CheckOutGuestActivity.onViewCreatedCheckedChange44(this.activity, compoundButton, isChecked);
                return;
            case 2:
                CheckOutGuestActivity.onSecondaryToggleChanged(this.activity, compoundButton, isChecked);
                return;
            default:
                CheckOutGuestActivity.onViewCreatedCheckedChange46(this.activity, compoundButton, isChecked);
                return;
        }
    }
}
