/*
 * Adapts three PaymentMethodActivity handlers to Kotlin's one-argument function type. The integer
 * given at construction chooses the handler and the type the argument is cast to, and the
 * handler's result is returned as is.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

public final class PaymentMethodFunction implements kotlin.jvm.functions.Function1 {
    public final PaymentMethodActivity activity;
    public final int kind;

    public PaymentMethodFunction(PaymentMethodActivity paymentMethodActivity, int i) {
        this.kind = i;
        this.activity = paymentMethodActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PaymentMethodActivity.parseUserStoreBind(this.activity, (String) obj);
            case 1:
                return PaymentMethodActivity.applyLocalStorePayments(this.activity, (String) obj);
            // Any number other than 0 or 1 expects a Boolean, so passing a String here throws
            // ClassCastException.
            default:
                return PaymentMethodActivity.onLoginExpiredChanged(this.activity, (Boolean) obj);
        }
    }
}
