/*
 * Runs deferred work for two activities through one Runnable. Kind 0 completes a checkout
 * computation, and any other kind finishes the payment method screen with its result.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class CheckOutRunnable implements Runnable {
    /**
     * Typed as the shared base class so both activities fit. run casts it back to the subclass the
     * number implies and throws ClassCastException on a mismatch.
     */
    public final BaseMainActivity activity;

    public final int kind;

    public CheckOutRunnable(BaseMainActivity baseMainActivity, int i) {
        this.kind = i;
        this.activity = baseMainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CheckOutActivity.onComputationComplete((CheckOutActivity) this.activity);
                return;
            default:
                PaymentMethodActivity.finishWithResult((PaymentMethodActivity) this.activity);
                return;
        }
    }
}
