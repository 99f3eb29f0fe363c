/*
 * Click listener that sends a button tap to one of two static handlers on
 * DeleteConfirmationDialog, along with the dialog and the clicked view. The handler is chosen by
 * the type given at construction: 0 runs onDeleteClick and any other value runs onCancelClick.
 */
package app.dialog.listeners;

import android.view.View;

import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.dialog.DeleteConfirmationDialog;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final int type;
    public final DeleteConfirmationDialog dialog;

    public DeleteConfirmClickListener(DeleteConfirmationDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DeleteConfirmationDialog.onDeleteClick(this.dialog, view);
            } break;
            default: {
                DeleteConfirmationDialog.onCancelClick(this.dialog, view);
            }
        }
    }
}
