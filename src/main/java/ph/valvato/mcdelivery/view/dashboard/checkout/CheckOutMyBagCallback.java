package ph.valvato.mcdelivery.view.dashboard.checkout;

/**
 * One-argument callback for CheckOutMyBagActivity. Kinds 0 to 2 expect a String.
 */
public final class CheckOutMyBagCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CheckOutMyBagActivity activity;

    public CheckOutMyBagCallback(CheckOutMyBagActivity checkOutMyBagActivity, int kind) {
        this.kind = kind;
        this.activity = checkOutMyBagActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Any other kind, not only 3, expects a Boolean and calls handleLoginExpired.
        switch (this.kind) {
            case 0:
                return CheckOutMyBagActivity.updateAlertIds(this.activity, (String) value);
            case 1:
                return CheckOutMyBagActivity.updateAlertIdsPublishedOnce(this.activity, (String) value);
            case 2:
                return CheckOutMyBagActivity.handleAlertRedirect(this.activity, (String) value);
            default:
                return CheckOutMyBagActivity.handleLoginExpired(this.activity, (Boolean) value);
        }
    }
}
