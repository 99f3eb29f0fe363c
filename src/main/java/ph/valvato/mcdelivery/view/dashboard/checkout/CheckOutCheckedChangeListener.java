/*
 * Routes checked-state changes from compound buttons on the checkout screen to one of four static
 * CheckOutActivity handlers, chosen by a kind fixed at construction, so one class can serve
 * several buttons by being created once per button with a different kind.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.widget.CompoundButton;

public final class CheckOutCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final CheckOutActivity activity;

    public CheckOutCheckedChangeListener(CheckOutActivity checkOutActivity, int kind) {
        this.kind = kind;
        this.activity = checkOutActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kinds 0 to 2 each pick a named handler; every other value, including negatives, falls to
        // onRadioButtonChanged.
        switch (this.kind) {
            case 0:
                CheckOutActivity.onRadioButtonClicked(this.activity, compoundButton, isChecked);
                return;
            case 1:
                CheckOutActivity.onRadioButtonToggled(this.activity, compoundButton, isChecked);
                return;
            case 2:
                CheckOutActivity.onRadioButtonSwitched(this.activity, compoundButton, isChecked);
                return;
            default:
                CheckOutActivity.onRadioButtonChanged(this.activity, compoundButton, isChecked);
                return;
        }
    }
}
