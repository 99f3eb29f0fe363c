/*
 * Dispatches a click inside a checkout AlertDialog to one of thirteen static CheckOutActivity
 * handlers, selected by the integer fixed at construction. Each handler receives both the activity
 * and the dialog, so it can update the checkout screen and act on the dialog in the same step. One
 * instance stands for one button of one dialog.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CheckOutDialogClickListener implements View.OnClickListener {
    public final CheckOutActivity activity;
    /**
     * Passed unchanged to every handler. The listener itself never shows or dismisses the dialog.
     */
    public final AlertDialog dialog;
    public final int kind;

    public CheckOutDialogClickListener(CheckOutActivity checkOutActivity, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.activity = checkOutActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Numbers 0 to 11 map to named handlers. The number 12 and every unmatched value reach
        // onOrderThresholdModalClick.
        switch (this.kind) {
            case 0:
                CheckOutActivity.onDeliveryFeeChangedConfirm(this.activity, this.dialog, view);
                return;
            case 1:
                CheckOutActivity.onResponseModalClick(this.activity, this.dialog, view);
                return;
            case 2:
                CheckOutActivity.onResponseModalClick2(this.activity, this.dialog, view);
                return;
            case 3:
                CheckOutActivity.onCouponErrorModalClick(this.activity, this.dialog, view);
                return;
            case 4:
                CheckOutActivity.onNoPaymentMethodDialogClick(this.activity, this.dialog, view);
                return;
            case 5:
                CheckOutActivity.onNoPaymentMethodClick(this.activity, this.dialog, view);
                return;
            case 6:
                CheckOutActivity.onConfirmDialogClick(this.activity, this.dialog, view);
                return;
            case 7:
                CheckOutActivity.onNegativeDialogClick(this.activity, this.dialog, view);
                return;
            case 8:
                CheckOutActivity.onInitCheckoutModalClick(this.activity, this.dialog, view);
                return;
            case 9:
                CheckOutActivity.onResponseModalConfirm(this.activity, this.dialog, view);
                return;
            case 10:
                CheckOutActivity.onPlaceOrderDialogClick(this.activity, this.dialog, view);
                return;
            case 11:
                CheckOutActivity.onOrderThresholdClick(this.activity, this.dialog, view);
                return;
            default:
                CheckOutActivity.onOrderThresholdModalClick(this.activity, this.dialog, view);
                return;
        }
    }
}
