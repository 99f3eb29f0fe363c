/*
 * Adapts CouponsActivity's parameterless callbacks to Kotlin's Function0, so Kotlin code can call
 * them as a no-argument function. Each instance holds the activity and a mode fixed at
 * construction, and invoke forwards to one static method and returns that method's result
 * unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.coupons;

// No-argument callbacks of CouponsActivity; mode selects the handler.
public final class CouponsActivityInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Modes 0 to 7 each have their own target, and every other value reaches
     * onInvalidCouponAcknowledged.
     */
    public final int mode;


    public final CouponsActivity activity;

    public CouponsActivityInvoker(
            CouponsActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override 
    public final Object invoke() {
        switch (mode) {
            case 0:
                return CouponsActivity.finishWithRemovalFlag(activity);
            case 1:
                return CouponsActivity.readGoToCouponsExtra(activity);
            case 2:
                return CouponsActivity.recomputeCheckout(activity);
            case 3:
                return CouponsActivity.finishWithRemovedCoupon(activity);
            case 4:
                return CouponsActivity.clearCouponSelection(activity);
            case 5:
                return CouponsActivity.onInvalidCouponRetry(activity);
            case 6:
                return CouponsActivity.onInvalidCouponDismissed(activity);
            case 7:
                return CouponsActivity.finishWithoutRemoval(activity);
            default:
                return CouponsActivity.onInvalidCouponAcknowledged(activity);
        }
    }
}
