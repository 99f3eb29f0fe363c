/*
 * Adapts PastOrdersActivity handlers to one-argument functions: the int type picks a handler and
 * the cast applied to the argument, and the handler's result is returned as is.
 */
package ph.valvato.mcdelivery.view.dashboard.order;

import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse;
import ph.valvato.mcdelivery.models.response.ReOrderResponse;

import kotlin.jvm.functions.Function1;

public final class PastOrdersFunction implements Function1 {
    public final int type;
    public final PastOrdersActivity activity;

    public PastOrdersFunction(PastOrdersActivity pastOrdersActivity, int i) {
        this.type = i;
        this.activity = pastOrdersActivity;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return PastOrdersActivity.z(this.activity, (Boolean) obj);
            case 1:
                return PastOrdersActivity.y(this.activity, (ReOrderResponse) obj);
            case 2:
                return PastOrdersActivity.K(this.activity, (OrderDetailHistoryResponse) obj);
            // Type 3 and any other unmatched value share this Boolean handler, while type 0
            // reaches a different Boolean handler.
            default:
                return PastOrdersActivity.L(this.activity, (Boolean) obj);
        }
    }
}
