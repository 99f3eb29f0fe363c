/*
 * Forwards a dialog cancel event to CheckoutMyBagFragment: type 0 treats the canceled dialog as
 * the loading dialog, and any other value treats it as the alert dialog.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments;

import android.content.DialogInterface;

public final class CheckoutMyBagCancelHandler implements DialogInterface.OnCancelListener {
    public final int type;
    public final CheckoutMyBagFragment fragment;

    public CheckoutMyBagCancelHandler(CheckoutMyBagFragment checkoutMyBagFragment, int type) {
        this.type = type;
        this.fragment = checkoutMyBagFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Only the type decides which handler runs; the dialog argument itself is not inspected
        // here.
        switch (this.type) {
            case 0:
                CheckoutMyBagFragment.onLoadingDialogCanceled(this.fragment, dialogInterface);
                return;
            default:
                CheckoutMyBagFragment.onAlertDialogCanceled(this.fragment, dialogInterface);
                return;
        }
    }
}
