/*
 * Forwards focus changes to one of two static CompleteAddressDetailsActivity handlers, passing on
 * both the view and whether it gained or lost focus; type 0 picks the first handler and any other
 * value the second.
 */
package ph.valvato.mcdelivery.view.dashboard.shared;

import android.view.View;

public final class AddressFocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final CompleteAddressDetailsActivity activity;

    public AddressFocusChangeListener(CompleteAddressDetailsActivity completeAddressDetailsActivity, int i) {
        this.type = i;
        this.activity = completeAddressDetailsActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                CompleteAddressDetailsActivity.t(this.activity, view, hasFocus);
                return;
            default:
                CompleteAddressDetailsActivity.a0(this.activity, view, hasFocus);
                return;
        }
    }
}
