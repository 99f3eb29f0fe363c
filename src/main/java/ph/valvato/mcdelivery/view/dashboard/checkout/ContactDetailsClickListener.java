/*
 * Routes clicks on the contact details screen to one of four static ContactDetailsActivity
 * handlers, chosen by the kind given when the listener is created; the clicked view is passed
 * along unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

public final class ContactDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactDetailsActivity activity;

    public ContactDetailsClickListener(ContactDetailsActivity contactDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = contactDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 3 and any value outside 0 to 2 reach onSaveClicked, so an unexpected kind still
        // triggers that handler.
        switch (this.kind) {
            case 0:
                ContactDetailsActivity.onBackClicked(this.activity, view);
                return;
            case 1:
                ContactDetailsActivity.onMobileNumberClicked(this.activity, view);
                return;
            case 2:
                ContactDetailsActivity.onMobileEditClicked(this.activity, view);
                return;
            default:
                ContactDetailsActivity.onSaveClicked(this.activity, view);
                return;
        }
    }
}
