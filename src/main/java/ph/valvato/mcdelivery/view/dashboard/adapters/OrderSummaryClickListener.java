/*
 * Forwards a quantity tap on a signed-in cart row to static handlers on OrderSummaryAdapter. It
 * passes the adapter, the item, the row binding and the view, because a static handler has no
 * adapter instance of its own.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters;

import android.view.View;

import ph.valvato.mcdelivery.databinding.ItemOrderSummaryBinding;
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData;

public final class OrderSummaryClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderSummaryAdapter adapter;
    public final ProductCartListData data;
    public final ItemOrderSummaryBinding binding;

    public OrderSummaryClickListener(OrderSummaryAdapter adapter, ProductCartListData data, ItemOrderSummaryBinding binding, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 is the plus button, and every other value, not just 1, is treated as minus.
        switch (mode) {
            case 0:
                OrderSummaryAdapter.onAddQuantityButtonClicked(adapter, data, binding, v);
                break;
            default:
                OrderSummaryAdapter.onMinusQuantityButtonClicked(adapter, data, binding, v);
                break;
        }
    }
}
