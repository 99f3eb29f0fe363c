/*
 * Wraps parameterless CheckOutActivity queries and actions as Kotlin Function0 values. Code that
 * expects a no-argument lambda can then read checkout state such as readiness flags, tooltips or
 * the upsell subtotal. The integer chosen at construction fixes which static method each invoke
 * calls, and that method's result comes back unchanged as an Object.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

public final class CheckOutSupplier implements kotlin.jvm.functions.Function0 {
    public final CheckOutActivity activity;
    public final int kind;

    public CheckOutSupplier(CheckOutActivity checkOutActivity, int i) {
        this.kind = i;
        this.activity = checkOutActivity;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the handler again, so the result reflects the activity's state at call
        // time, not at construction. The number 12 and every unlisted number go to onResumeLoaded.
        switch (this.kind) {
            case 0:
                return CheckOutActivity.onComputationResponseUpdated(this.activity);
            case 1:
                return CheckOutActivity.canProceedCheckout(this.activity);
            case 2:
                return CheckOutActivity.shouldInitializeCheckout(this.activity);
            case 3:
                return CheckOutActivity.isCheckoutReady(this.activity);
            case 4:
                return CheckOutActivity.isCheckoutReadyToInitialize(this.activity);
            case 5:
                return CheckOutActivity.onComputationCartObserved(this.activity);
            case 6:
                return CheckOutActivity.onComputationCompleted(this.activity);
            case 7:
                return CheckOutActivity.isFromDeeplinkValue(this.activity);
            case 8:
                return CheckOutActivity.getUpsellSubtotal2(this.activity);
            case 9:
                return CheckOutActivity.getScPwdToolTip2(this.activity);
            case 10:
                return CheckOutActivity.createDgcToolTip(this.activity);
            case 11:
                return CheckOutActivity.canPlaceOrder(this.activity);
            default:
                return CheckOutActivity.onResumeLoaded(this.activity);
        }
    }
}
