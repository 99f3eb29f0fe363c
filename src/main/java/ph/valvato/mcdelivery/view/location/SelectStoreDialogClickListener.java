/*
 * Click listener for buttons inside an AlertDialog shown by SelectStoreActivity. It passes the
 * activity, the dialog and the clicked View to a static handler chosen by index. Index 0 reloads
 * and dismisses, 1 runs the modal's action, and any other index hides the progress indicator and
 * dismisses.
 */
package ph.valvato.mcdelivery.view.location;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SelectStoreDialogClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int index;
    public final SelectStoreActivity activity;
    /**
     * Handed to every handler along with the activity and the clicked View.
     */
    public final AlertDialog dialog;

    public SelectStoreDialogClickListener(SelectStoreActivity activity, AlertDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                SelectStoreActivity.reloadAndDismissModal(this.activity, this.dialog, view);
                return;
            }
            case 1: {
                SelectStoreActivity.onModalActionClick(this.activity, this.dialog, view);
                return;
            }
        }
        SelectStoreActivity.hideProgressAndDismissModal(this.activity, this.dialog, view);
    }
}
