/*
 * Adapts one static handler of OrdersFragment to a one-argument function for callers that need a
 * Function1. The int type fixed at construction picks the handler and the cast applied to the
 * argument, and the handler's result is returned unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.order;

import ph.valvato.mcdelivery.models.order_detail_history.OrderDetailHistoryResponse;
import ph.valvato.mcdelivery.models.order_status_history_logged_user.OrderStatusHistoryLoggedResponse;
import ph.valvato.mcdelivery.models.response.CustomerDeliveryStatusResponse;

import kotlin.jvm.functions.Function1;

public final class OrdersFragmentFunction implements Function1 {
    public final int type;
    public final OrdersFragment fragment;

    public OrdersFragmentFunction(OrdersFragment ordersFragment, int i) {
        this.type = i;
        this.fragment = ordersFragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return OrdersFragment.n(this.fragment, (Boolean) obj);
            case 1:
                return OrdersFragment.m(this.fragment, (OrderStatusHistoryLoggedResponse) obj);
            case 2:
                return OrdersFragment.h(this.fragment, (CustomerDeliveryStatusResponse) obj);
            // Every type outside 0 to 2 lands here, so the argument is cast to
            // OrderDetailHistoryResponse, and an object of another type throws ClassCastException.
            default:
                return OrdersFragment.f(this.fragment, (OrderDetailHistoryResponse) obj);
        }
    }
}
