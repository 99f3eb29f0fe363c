/*
 * Binds a click to a PastOrdersActivity handler together with the OrderDetailHistoryResponse
 * captured when the listener is built, so each listener carries its own order; the int type
 * chooses between two handlers.
 */
package ph.valvato.mcdelivery.view.dashboard.order;

import android.view.View;

import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse;

public final class PastOrderDetailClickListener implements View.OnClickListener {
    public final int type;
    public final PastOrdersActivity activity;
    public final OrderDetailHistoryResponse response;

    public PastOrderDetailClickListener(PastOrdersActivity pastOrdersActivity, OrderDetailHistoryResponse orderDetailHistoryResponse, int i) {
        this.type = i;
        this.activity = pastOrdersActivity;
        this.response = orderDetailHistoryResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PastOrdersActivity.H(this.activity, this.response, view);
                return;
            // Type 0 takes the branch above; every other value, not just 1, ends here.
            default:
                PastOrdersActivity.x(this.activity, this.response, view);
                return;
        }
    }
}
