/*
 * Supplies values on demand for checkout screens through a Kotlin no-argument function, letting
 * one class answer six different queries chosen by kind.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

import ph.valvato.mcdelivery.base.BaseMainActivity;

public final class CheckOutGuestSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Typed as the shared base activity because the default branch targets
     * ProductUnavailableActivity; kinds 0 to 4 cast it to CheckOutGuestActivity, so pairing those
     * kinds with another activity throws ClassCastException when invoke runs.
     */
    public final BaseMainActivity activity;

    public CheckOutGuestSupplier(BaseMainActivity baseMainActivity, int kind) {
        this.kind = kind;
        this.activity = baseMainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CheckOutGuestActivity.canUseGCash((CheckOutGuestActivity) this.activity);
            case 1:
                return CheckOutGuestActivity.createScPwdToolTip((CheckOutGuestActivity) this.activity);
            case 2:
                return CheckOutGuestActivity.isFromDeeplinkValue((CheckOutGuestActivity) this.activity);
            case 3:
                return CheckOutGuestActivity.onPayMayaSelectionCheck((CheckOutGuestActivity) this.activity);
            case 4:
                return CheckOutGuestActivity.canCheckOut((CheckOutGuestActivity) this.activity);
            default:
                return ProductUnavailableActivity.readDeeplinkFlag((ProductUnavailableActivity) this.activity);
        }
    }
}
