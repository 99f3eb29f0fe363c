/*
 * Forwards a plus or minus quantity tap on a guest cart row to static handlers on
 * GuestOrderSummaryAdapter. It passes the adapter, the cart item, the row binding and the tapped
 * view, so each handler receives the row and item it works on.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters;

import android.view.View;

import ph.valvato.mcdelivery.databinding.ItemGuestOrderSummaryBinding;
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData;

public final class GuestOrderSummaryClickListener implements View.OnClickListener {
    public final int mode;
    public final GuestOrderSummaryAdapter adapter;
    public final GuestCartListData data;
    public final ItemGuestOrderSummaryBinding binding;

    public GuestOrderSummaryClickListener(GuestOrderSummaryAdapter adapter, GuestCartListData data, ItemGuestOrderSummaryBinding binding, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 adds and any other value subtracts, so only 0 reaches clickAddQuantity.
        switch (mode) {
            case 0:
                GuestOrderSummaryAdapter.clickAddQuantity(adapter, data, binding, v);
                break;
            default:
                GuestOrderSummaryAdapter.clickMinusQuantity(adapter, data, binding, v);
                break;
        }
    }
}
