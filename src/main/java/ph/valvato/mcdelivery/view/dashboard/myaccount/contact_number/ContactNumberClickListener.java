/*
 * Sends a click on a ContactNumberActivity view to one of two static activity handlers, chosen by
 * the kind code fixed at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number;

import android.view.View;

public final class ContactNumberClickListener
        implements View.OnClickListener {

    public final ContactNumberActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Only kind 0 runs the add handler; every other value, including negatives, falls through
        // to the back handler.
        switch (kind) {
            case 0:
                ContactNumberActivity.onAddClicked(activity, view);
                break;
            default:
                ContactNumberActivity.onBackClicked(activity, view);
        }
    }

    public ContactNumberClickListener(ContactNumberActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
