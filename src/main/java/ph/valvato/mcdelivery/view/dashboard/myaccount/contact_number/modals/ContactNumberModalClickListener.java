/*
 * Handles two buttons of an UpdateContactNumberModal: kind 0 only dismisses the modal, and any
 * other kind first runs the delete callback and then dismisses.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.modals;

import android.view.View;

public final class ContactNumberModalClickListener
        implements View.OnClickListener {

    public final UpdateContactNumberModal modal;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                modal.dismiss();
                break;
            default:
                // The delete callback receives the modal's current item before dismiss is called.
                modal.onDeleteButton(modal.getItem());
                modal.dismiss();
        }
    }

    public ContactNumberModalClickListener(UpdateContactNumberModal modal, int kind) {
        super();
        this.kind = kind;
        this.modal = modal;
    }
}
