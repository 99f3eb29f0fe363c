/*
 * Handles the plus and minus buttons of a flavor row in a bundle. Mode 0 adds and any other mode
 * subtracts, and both then refresh the row's quantity label from the flavor.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters;

import android.view.View;

import ph.valvato.mcdelivery.databinding.ItemsFlavorBundleBinding;
import ph.valvato.mcdelivery.models.product_details_mobile.Flavor;

public final class FlavorClickListener implements View.OnClickListener {
    public final int mode;
    public final FlavorsAdapter adapter;
    public final Flavor flavor;
    public final ItemsFlavorBundleBinding binding;

    public FlavorClickListener(FlavorsAdapter adapter, Flavor flavor, ItemsFlavorBundleBinding binding, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.flavor = flavor;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                adapter.onAddButtonFlavorClicked(flavor);
                // The label is set after the adapter call, so it reflects whatever change the
                // adapter made. Unlike the add-on listener, there is no availability check here.
                binding.quantityLabel.setText(String.valueOf(flavor.getQuantity()));
                break;
            default:
                adapter.onMinusButtonFlavorItemClicked(flavor);
                binding.quantityLabel.setText(String.valueOf(flavor.getQuantity()));
                break;
        }
    }
}
