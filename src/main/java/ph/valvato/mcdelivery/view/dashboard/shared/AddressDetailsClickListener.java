/*
 * Forwards view clicks to one of six static CompleteAddressDetailsActivity handlers, each
 * receiving the activity and the clicked view. The int type captured at construction selects the
 * handler, so one class can back several click targets.
 */
package ph.valvato.mcdelivery.view.dashboard.shared;

import android.view.View;

public final class AddressDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final CompleteAddressDetailsActivity activity;

    public AddressDetailsClickListener(CompleteAddressDetailsActivity completeAddressDetailsActivity, int i) {
        this.type = i;
        this.activity = completeAddressDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CompleteAddressDetailsActivity.T(this.activity, view);
                return;
            case 1:
                CompleteAddressDetailsActivity.F(this.activity, view);
                return;
            case 2:
                CompleteAddressDetailsActivity.v(this.activity, view);
                return;
            case 3:
                CompleteAddressDetailsActivity.E(this.activity, view);
                return;
            case 4:
                CompleteAddressDetailsActivity.C(this.activity, view);
                return;
            // Type 5 and every value outside 0 to 4 end up here.
            default:
                CompleteAddressDetailsActivity.x(this.activity, view);
                return;
        }
    }
}
