/*
 * Sends a delete or edit tap on a guest cart row to the adapter. Mode 0 deletes and any other mode
 * edits, and both branches pass the row's GuestCartListData.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters;

import android.view.View;

import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData;

public final class GuestOrderSummaryActionClickListener implements View.OnClickListener {
    public final int mode;
    public final GuestOrderSummaryAdapter adapter;
    public final GuestCartListData data;

    public GuestOrderSummaryActionClickListener(GuestOrderSummaryAdapter adapter, GuestCartListData data, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                adapter.onGuestDeleteProductItemClicked(data);
                break;
            default:
                // Every non-zero mode lands here, so only an exact 0 deletes.
                adapter.onEditProductItemClicked(data);
                break;
        }
    }
}
