/*
 * Routes clicks from the bundle edit screen to one of nine static handlers on
 * EditMealBundleDetailFragmentNested. The integer stored at creation selects the handler, which
 * receives the held fragment and the clicked view. This lets one class stand behind back,
 * favorite, add to bag, flavor, spicy and quantity controls.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle;

public final class EditMealBundleClickListener implements android.view.View.OnClickListener {

    // Selects which fragment callback the click is forwarded to.
    public final int $opening;
    public final EditMealBundleDetailFragmentNested value;

    public EditMealBundleClickListener(EditMealBundleDetailFragmentNested editMealBundleDetailFragmentNested, int function) {
        this.$opening = function;
        this.value = editMealBundleDetailFragmentNested;
    }

    @Override
    public void onClick(android.view.View view) {
        // Codes 0 through 7 each have an explicit case. Code 8 and any unlisted value, including
        // negatives, run onAddQuantityClicked. Codes 5 and 6 adjust quantity through the minus and
        // plus handlers, separate from the add-quantity default.
        switch ($opening) {
            case 0:
                EditMealBundleDetailFragmentNested.onBackClicked(value, view);
                break;
            case 1:
                EditMealBundleDetailFragmentNested.onFavoriteClicked(value, view);
                break;
            case 2:
                EditMealBundleDetailFragmentNested.onAddToBagClicked(value, view);
                break;
            case 3:
                EditMealBundleDetailFragmentNested.onFlavorAddClicked(value, view);
                break;
            case 4:
                EditMealBundleDetailFragmentNested.onSpicyPlusClicked(value, view);
                break;
            case 5:
                EditMealBundleDetailFragmentNested.onMinusQuantityClick(value, view);
                break;
            case 6:
                EditMealBundleDetailFragmentNested.onPlusQuantityClick(value, view);
                break;
            case 7:
                EditMealBundleDetailFragmentNested.onUpdateClicked(value, view);
                break;
            default:
                EditMealBundleDetailFragmentNested.onAddQuantityClicked(value, view);
                break;
        }
    }
}
