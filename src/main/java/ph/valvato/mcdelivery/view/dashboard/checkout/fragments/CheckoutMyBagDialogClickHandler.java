/*
 * Dispatches clicks from buttons in a CheckoutMyBagFragment dialog to one of six fragment
 * handlers, chosen by type. Each handler receives the dialog, the fragment and the clicked view.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CheckoutMyBagDialogClickHandler implements View.OnClickListener {
    /**
     * 0 is confirm, 1 cancel, 2 close, 3 proceed and 4 retry; every other value, such as 5 or -1,
     * falls to the OK handler.
     */
    public final int type;
    public final AlertDialog dialog;
    public final CheckoutMyBagFragment fragment;

    /**
     * The dialog comes first in the argument list, matching the order in which the handlers take
     * it.
     */
    public CheckoutMyBagDialogClickHandler(AlertDialog alertDialog, CheckoutMyBagFragment checkoutMyBagFragment, int type) {
        this.type = type;
        this.dialog = alertDialog;
        this.fragment = checkoutMyBagFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CheckoutMyBagFragment.onDialogConfirmClicked(this.dialog, this.fragment, view);
                return;
            case 1:
                CheckoutMyBagFragment.onDialogCancelClicked(this.dialog, this.fragment, view);
                return;
            case 2:
                CheckoutMyBagFragment.onDialogCloseClicked(this.dialog, this.fragment, view);
                return;
            case 3:
                CheckoutMyBagFragment.onDialogProceedClicked(this.dialog, this.fragment, view);
                return;
            case 4:
                CheckoutMyBagFragment.onDialogRetryClicked(this.dialog, this.fragment, view);
                return;
            default:
                CheckoutMyBagFragment.onDialogOkClicked(this.dialog, this.fragment, view);
                return;
        }
    }
}
