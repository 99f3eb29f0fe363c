/*
 * Forwards checked-state changes of the payment option buttons to PaymentMethodActivity, with one
 * static handler per payment method chosen by the integer given at construction.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.widget.CompoundButton;

public final class PaymentMethodCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentMethodActivity activity;
    public final int kind;

    public PaymentMethodCheckedListener(PaymentMethodActivity paymentMethodActivity, int i) {
        this.kind = i;
        this.activity = paymentMethodActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                PaymentMethodActivity.onPayMayaChecked(this.activity, compoundButton, z);
                return;
            case 1:
                PaymentMethodActivity.onCashOnDeliveryChecked(this.activity, compoundButton, z);
                return;
            case 2:
                PaymentMethodActivity.onDebitCreditChecked(this.activity, compoundButton, z);
                return;
            // Reached for 3 and for any unlisted value.
            default:
                PaymentMethodActivity.onGCashChecked(this.activity, compoundButton, z);
                return;
        }
    }
}
