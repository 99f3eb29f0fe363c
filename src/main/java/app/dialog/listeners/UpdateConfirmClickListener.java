/*
 * Click listener that sends a button tap to one of two static handlers on
 * UpdateConfirmationDialog, along with the dialog and the clicked view. The handler is chosen by
 * the type given at construction: 0 runs onUpdateClick and any other value runs onCancelClick.
 */
package app.dialog.listeners;

import android.view.View;

import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.dialog.UpdateConfirmationDialog;

public final class UpdateConfirmClickListener implements View.OnClickListener {
    public final int type;
    public final UpdateConfirmationDialog dialog;

    public UpdateConfirmClickListener(UpdateConfirmationDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UpdateConfirmationDialog.onUpdateClick(this.dialog, view);
            } break;
            default: {
                UpdateConfirmationDialog.onCancelClick(this.dialog, view);
            }
        }
    }
}
