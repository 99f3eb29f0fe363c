/*
 * Sends clicks on the payment method screen to one of two handlers: kind 0 confirms, and any other
 * number goes back.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final PaymentMethodActivity activity;
    public final int kind;

    public PaymentMethodClickListener(PaymentMethodActivity paymentMethodActivity, int i) {
        this.kind = i;
        this.activity = paymentMethodActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Only zero is tested, so 1, -1 or any other nonzero value means back.
        if (i != 0) {
            PaymentMethodActivity.onBackClicked(this.activity, view);
        } else {
            PaymentMethodActivity.onConfirmClicked(this.activity, view);
        }
    }
}
