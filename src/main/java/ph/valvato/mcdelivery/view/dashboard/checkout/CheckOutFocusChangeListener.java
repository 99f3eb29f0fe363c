/*
 * Forwards focus changes to a static focus handler on one of three activities, picked by kind; the
 * activity is held as the shared base type and cast only when an event arrives.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import android.view.View;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class CheckOutFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final BaseMainActivity activity;

    public CheckOutFocusChangeListener(BaseMainActivity baseMainActivity, int kind) {
        this.kind = kind;
        this.activity = baseMainActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A kind that does not match the stored activity's real class fails with
        // ClassCastException at the first focus event, not at construction; kinds other than 0 and
        // 1 go to PaymentMethodActivity.
        switch (this.kind) {
            case 0:
                CheckOutActivity.onFocusChanged((CheckOutActivity) this.activity, view, hasFocus);
                return;
            case 1:
                CheckOutGuestActivity.onViewCreatedFocusChange48((CheckOutGuestActivity) this.activity, view, hasFocus);
                return;
            default:
                PaymentMethodActivity.onAddChangeFocusChanged((PaymentMethodActivity) this.activity, view, hasFocus);
                return;
        }
    }
}
