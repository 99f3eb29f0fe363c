/*
 * Adapts four CheckOutMyBagActivity instance methods to a Kotlin one-argument function, casting
 * the incoming value to String for kinds 0 to 2 and to Boolean for any other kind.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout;

public final class CheckOutMyBagCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CheckOutMyBagActivity activity;

    public CheckOutMyBagCallback(CheckOutMyBagActivity checkOutMyBagActivity, int kind) {
        this.kind = kind;
        this.activity = checkOutMyBagActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Whatever the activity methods return is discarded, and Unit is returned in every branch.
        switch (this.kind) {
            case 0:
                this.activity.updateAlertIds((String) value);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.activity.updateAlertIdsPublishedOnce((String) value);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.activity.handleAlertRedirect((String) value);
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.handleLoginExpired((Boolean) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
