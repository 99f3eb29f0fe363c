/*
 * The signed-in counterpart of the guest action listener. It sends a cart row's delete tap (mode
 * 0) or edit tap (any other mode) to OrderSummaryAdapter, together with the row's
 * ProductCartListData.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters;

import android.view.View;

import ph.valvato.mcdelivery.models.product_cart.ProductCartListData;

public final class OrderSummaryActionClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderSummaryAdapter adapter;
    public final ProductCartListData data;

    public OrderSummaryActionClickListener(OrderSummaryAdapter adapter, ProductCartListData data, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // The mode is fixed at construction, so the delete and edit buttons each need their own
        // listener instance.
        switch (mode) {
            case 0:
                adapter.onDeleteProductItemClicked(data);
                break;
            default:
                adapter.onEditProductItemClicked(data);
                break;
        }
    }
}
