/*
 * Forwards keyboard editor actions from a text field to a handler on one of three activities,
 * chosen by the integer given at construction, and returns that handler's answer.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.KeyEvent;
import android.widget.TextView;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final BaseMainActivity activity;
    public final int kind;

    public EditorActionListener(BaseMainActivity baseMainActivity, int i) {
        this.kind = i;
        this.activity = baseMainActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return CheckOutActivity.onCouponEditorAction((CheckOutActivity) this.activity, textView, i, keyEvent);
            case 1:
                return CheckOutGuestActivity.onEditorAction((CheckOutGuestActivity) this.activity, textView, i, keyEvent);
            default:
                // Any kind other than 0 or 1 requires a PaymentMethodActivity, or the cast throws.
                return PaymentMethodActivity.onAddChangeEditorAction((PaymentMethodActivity) this.activity, textView, i, keyEvent);
        }
    }
}
