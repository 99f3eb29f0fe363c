/*
 * Wires buttons inside an AlertDialog shown by AccountFragment to static dialog handlers. The
 * dialog is passed along with the fragment and the clicked view.
 */
package ph.valvato.mcdelivery.view.dashboard.myaccount;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Dialog click listener for {@link AccountFragment}.
 *
 * <p>Handles dialog-specific actions without lambdas.</p>
 */
public final class AccountDialogClickListener implements View.OnClickListener {

    private final int index;
    private final AccountFragment fragment;
    private final AlertDialog dialog;

    /**
     * Shortcut constructor that always targets the confirm handler (index 1). Its
     * dialog-then-fragment parameter order is the reverse of the other constructor.
     */
    public AccountDialogClickListener(@NonNull AlertDialog dialog,
                                      @NonNull AccountFragment fragment) {
        this.index = 1; this.dialog = dialog; this.fragment = fragment;
    }

    public AccountDialogClickListener(@NonNull AccountFragment fragment,
                                      @NonNull AlertDialog dialog, int index) {
        this.index = index; this.fragment = fragment; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Index 0 goes to the cancel handler and 1 to confirm; anything else goes to dismiss.
        switch (index) {
            case 0: AccountFragment.onDialogCancelClicked(dialog, fragment, v); break;
            case 1: AccountFragment.onDialogConfirmClicked(dialog, fragment, v); break;
            default: AccountFragment.onDialogDismissClicked(dialog, fragment, v); break;
        }
    }
}
