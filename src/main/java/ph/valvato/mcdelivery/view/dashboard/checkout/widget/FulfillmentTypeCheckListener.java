/*
 * Serves two unrelated checked-change paths through one listener: advance versus normal ordering
 * on the fulfillment bottom sheet, and meal size selection in DynamicMealSizeSelectionAdapter. The
 * three untyped references are cast according to the integer fixed at construction, so what owner,
 * first and second mean changes with that code.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.widget;

import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputLayout;

import ph.valvato.mcdelivery.databinding.ItemMealSizeLayoutBinding;
import ph.valvato.mcdelivery.models.product_details_mobile.FoodVariance;
import ph.valvato.mcdelivery.view.dashboard.adapters.DynamicMealSizeSelectionAdapter;

public final class FulfillmentTypeCheckListener implements CompoundButton.OnCheckedChangeListener {

    // Selects the callback and how owner, first and second are interpreted.
    public final int $opening;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order: the selector comes third, between first and
     * second.
     */
    public FulfillmentTypeCheckListener(Object owner, Object first, int function, Object second) {
        this.$opening = function;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Codes 0 and 1 need owner to be the bottom sheet and first and second to be
        // TextInputLayouts. Any other code needs the adapter, a FoodVariance and an
        // ItemMealSizeLayoutBinding, or the cast throws ClassCastException when the button changes
        // state.
        switch ($opening) {
            case 0:
                MyBagFulfillmentTypeBottomSheet.onNormalOrderChecked((MyBagFulfillmentTypeBottomSheet) owner, (TextInputLayout) first, (TextInputLayout) second, compoundButton, z);
                break;
            case 1:
                MyBagFulfillmentTypeBottomSheet.onAdvanceOrderChecked((MyBagFulfillmentTypeBottomSheet) owner, (TextInputLayout) first, (TextInputLayout) second, compoundButton, z);
                break;
            default:
                DynamicMealSizeSelectionAdapter.handleMealSizeChecked((DynamicMealSizeSelectionAdapter) owner, (FoodVariance) first, (ItemMealSizeLayoutBinding) second, compoundButton, z);
                break;
        }
    }
}
