/*
 * Wraps six static PastOrdersActivity methods as no-argument functions that return whatever the
 * chosen method returns. The int type set at construction selects the method, and types 0 to 4
 * each name one.
 */
package ph.valvato.mcdelivery.view.dashboard.order;

import kotlin.jvm.functions.Function0;

public final class PastOrdersSupplier implements Function0 {
    public final int type;
    public final PastOrdersActivity activity;

    public PastOrdersSupplier(PastOrdersActivity pastOrdersActivity, int i) {
        this.type = i;
        this.activity = pastOrdersActivity;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return PastOrdersActivity.w(this.activity);
            case 1:
                return PastOrdersActivity.B(this.activity);
            case 2:
                return PastOrdersActivity.E(this.activity);
            case 3:
                return PastOrdersActivity.C(this.activity);
            case 4:
                return PastOrdersActivity.J(this.activity);
            // Type 5 and any value outside 0 to 4 fall through to this method.
            default:
                return PastOrdersActivity.t(this.activity);
        }
    }
}
