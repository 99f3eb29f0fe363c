/*
 * Handles the minus button (mode 0) and the plus button (any other mode) of a solo add-on row.
 * When the add-on is available, it asks the adapter to change the quantity. It then writes the
 * add-on's current quantity back into the row's label.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters;

import android.view.View;

import ph.valvato.mcdelivery.databinding.ItemAddOnsBinding;
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon;

public final class AddOnsSoloClickListener implements View.OnClickListener {
    public final int mode;
    public final int position;
    public final AddOnsSoloAdapter adapter;
    public final FoodAlacarteAddon addon;
    public final ItemAddOnsBinding binding;

    public AddOnsSoloClickListener(int position, AddOnsSoloAdapter adapter, FoodAlacarteAddon addon, ItemAddOnsBinding binding, int mode) {
        this.mode = mode;
        this.position = position;
        this.adapter = adapter;
        this.addon = addon;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // isAvailable returns an int, and only 1 allows a change, so taps on an
                // unavailable add-on leave both the quantity and the label as they are.
                if (addon.isAvailable() == 1) {
                    adapter.onSoloAddOnMinusButtonItemClicked(addon, binding);
                    // The quantity is read after the adapter call, so the label shows whatever
                    // value the adapter left, including no change.
                    binding.quantityLabel.setText(String.valueOf(addon.getQuantity()));
                }
                break;
            // Any non-zero mode is the plus button. Unlike minus, the adapter call gets no binding
            // here.
            default:
                if (addon.isAvailable() == 1) {
                    adapter.onSoloAddOnAddButtonItemClicked(addon);
                    binding.quantityLabel.setText(String.valueOf(addon.getQuantity()));
                }
                break;
        }
    }
}
