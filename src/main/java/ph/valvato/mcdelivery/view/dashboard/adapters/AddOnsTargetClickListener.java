/*
 * One listener type serves two unrelated kinds of row. It stores its targets as Object and
 * Observable and casts them back in onClick according to mode. The add-on constructor keeps the
 * mode it is given, so 0 dispatches to the add handler and 1 to the minus handler. The recipient
 * constructor fixes mode 2, which reaches the default branch.
 */
package ph.valvato.mcdelivery.view.dashboard.adapters;

import android.view.View;

import androidx.databinding.Observable;

import ph.valvato.mcdelivery.databinding.ItemAddOnsBinding;
import ph.valvato.mcdelivery.databinding.ItemStmRecipientDetailsBinding;
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon;
import ph.valvato.mcdelivery.models.stm.body.RecipientDetail;
import ph.valvato.mcdelivery.view.stm.adapters.StmRecipientDetailsAdapter;

/** Shared click listener: modes 0 and 1 serve add-on items, mode 2 serves STM recipient items. */
public final class AddOnsTargetClickListener implements View.OnClickListener {
    public final int mode;
    public final int position;
    /**
     * Holds an AddOnsAdapter in modes 0 and 1, but the recipient row's binding in mode 2. The
     * field names follow the add-on case only.
     */
    public final Object adapter;
    /**
     * Holds a FoodAddon in modes 0 and 1, or the StmRecipientDetailsAdapter in mode 2.
     */
    public final Object addon;
    /**
     * Typed Observable so that it can hold either an ItemAddOnsBinding or, in mode 2, a
     * RecipientDetail.
     */
    public final Observable binding;

    public AddOnsTargetClickListener(int position, AddOnsAdapter adapter, FoodAddon addon, ItemAddOnsBinding binding, int mode) {
        this.mode = mode;
        this.position = position;
        this.adapter = adapter;
        this.addon = addon;
        this.binding = binding;
    }
    /**
     * The parameter names are reused from the add-on constructor and do not match their types.
     * Each value lands in the field of the same name, and the casts in onClick undo this mapping.
     */
    public AddOnsTargetClickListener(ItemStmRecipientDetailsBinding adapter, StmRecipientDetailsAdapter addon, RecipientDetail binding, int position) {
        mode = 2;
        this.adapter = adapter;
        this.addon = addon;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                AddOnsAdapter.handleAddClick(position, (AddOnsAdapter) adapter, (FoodAddon) addon, (ItemAddOnsBinding) binding, v);
                break;
            case 1:
                AddOnsAdapter.handleMinusClick(position, (AddOnsAdapter) adapter, (FoodAddon) addon, (ItemAddOnsBinding) binding, v);
                break;
            default:
                // Valid only for listeners built with the recipient constructor, since these casts
                // assume its field layout.
                StmRecipientDetailsAdapter.bindEditClick((ItemStmRecipientDetailsBinding) adapter, (StmRecipientDetailsAdapter) addon, (RecipientDetail) binding, position, v);
                break;
        }
    }
}
