/*
 * Forwards focus changes from fields on the contact details screen to a static
 * ContactDetailsActivity handler chosen by kind, passing the view and whether it gained focus.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

public final class ContactDetailsFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ContactDetailsActivity activity;

    public ContactDetailsFocusListener(ContactDetailsActivity contactDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = contactDetailsActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only kind 0 calls onFirstNameFocusChanged; every other value calls
        // onLastNameFocusChanged.
        switch (this.kind) {
            case 0:
                ContactDetailsActivity.onFirstNameFocusChanged(this.activity, view, hasFocus);
                return;
            default:
                ContactDetailsActivity.onLastNameFocusChanged(this.activity, view, hasFocus);
                return;
        }
    }
}
