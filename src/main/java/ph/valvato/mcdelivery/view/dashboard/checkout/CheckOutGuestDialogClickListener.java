/*
 * Handles clicks inside alert dialogs on the guest checkout screen by forwarding the activity, the
 * dialog and the clicked view to one of thirteen static CheckOutGuestActivity handlers picked by
 * kind. The dialog is captured at construction, so each handler receives the same instance that
 * was passed in, alongside the view that was tapped.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CheckOutGuestDialogClickListener implements View.OnClickListener {
    /**
     * The dialog this listener was built for; it is final, so one listener stays tied to one
     * dialog.
     */
    public final AlertDialog dialog;
    public final int kind;
    public final CheckOutGuestActivity activity;

    /**
     * The arguments arrive as activity, dialog, kind, a different order from the fields; all three
     * are final and simply stored, so the assignment order has no effect.
     */
    public CheckOutGuestDialogClickListener(CheckOutGuestActivity checkOutGuestActivity, AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.activity = checkOutGuestActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 11 have their own handler, and 12 or any other value falls to
        // onPlaceOrderModalClick65. Example: kind 9 routes to onNoPaymentBackClick and kind 10 to
        // onNoPaymentMethodDialogClick.
        switch (this.kind) {
            case 0:
                CheckOutGuestActivity.onDeliveryFeeChangedClick(this.activity, this.dialog, view);
                return;
            case 1:
                CheckOutGuestActivity.onPlaceOrderModalClick61(this.activity, this.dialog, view);
                return;
            case 2:
                CheckOutGuestActivity.onLoginSignupDialogClick53(this.activity, this.dialog, view);
                return;
            case 3:
                CheckOutGuestActivity.onModalDialogClick(this.activity, this.dialog, view);
                return;
            case 4:
                CheckOutGuestActivity.onResponseModalClick(this.activity, this.dialog, view);
                return;
            case 5:
                CheckOutGuestActivity.onPlaceOrderCashlessDialogClick(this.activity, this.dialog, view);
                return;
            case 6:
                CheckOutGuestActivity.onPlaceOrderModalConfirm(this.activity, this.dialog, view);
                return;
            case 7:
                CheckOutGuestActivity.onOrderThresholdDialogClick57(this.activity, this.dialog, view);
                return;
            case 8:
                CheckOutGuestActivity.onOrderThresholdDialogClick58(this.activity, this.dialog, view);
                return;
            case 9:
                CheckOutGuestActivity.onNoPaymentBackClick(this.activity, this.dialog, view);
                return;
            case 10:
                CheckOutGuestActivity.onNoPaymentMethodDialogClick(this.activity, this.dialog, view);
                return;
            case 11:
                CheckOutGuestActivity.onPlaceOrderModalClick64(this.activity, this.dialog, view);
                return;
            default:
                CheckOutGuestActivity.onPlaceOrderModalClick65(this.activity, this.dialog, view);
                return;
        }
    }
}
