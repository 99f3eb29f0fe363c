/*
 * Wraps one FoodAlacarteAddon as a single-argument function for three meal detail screens. It
 * forwards the addon and the argument to a static match or selection check chosen by type, and
 * returns that check's result. Comparisons run against either an AddFoodAlacarteAddOn or another
 * FoodAlacarteAddon.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

import ph.valvato.mcdelivery.models.body.cart.AddFoodAlacarteAddOn;
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAlacarteAddon;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested;

public final class EditMealAddOnResponseHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final FoodAlacarteAddon addon;

    public EditMealAddOnResponseHandler(FoodAlacarteAddon foodAlacarteAddon, int type) {
        this.type = type;
        this.addon = foodAlacarteAddon;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 to 3 are edit meal, 4 to 7 guest edit meal, and 8 and above category meal; any value
        // past 10, not only 11, reaches isSameFoodAlacarteAddon.
        switch (this.type) {
            case 0:
                return EditMealDetailFragmentNested.matchesAddFoodAlacarteAddOn(this.addon, (AddFoodAlacarteAddOn) obj);
            case 1:
                // Types 0 and 1 both take an AddFoodAlacarteAddOn but call different checks: a
                // match and a selection test.
                return EditMealDetailFragmentNested.isAddFoodAlacarteAddOnSelected(this.addon, (AddFoodAlacarteAddOn) obj);
            case 2:
                return EditMealDetailFragmentNested.matchesFoodAlacarteAddon(this.addon, (FoodAlacarteAddon) obj);
            case 3:
                return EditMealDetailFragmentNested.isFoodAlacarteAddonSelected(this.addon, (FoodAlacarteAddon) obj);
            case 4:
                return GuestEditMealDetailFragmentNested.matchesFoodAlacarteAddon(this.addon, (FoodAlacarteAddon) obj);
            case 5:
                return GuestEditMealDetailFragmentNested.isFoodAlacarteAddonSelected(this.addon, (FoodAlacarteAddon) obj);
            case 6:
                return GuestEditMealDetailFragmentNested.matchesAddFoodAlacarteAddOn(this.addon, (AddFoodAlacarteAddOn) obj);
            case 7:
                // Only the guest edit and category screens have isSameFoodAlacarteAddon, separate
                // from their match checks.
                return GuestEditMealDetailFragmentNested.isSameFoodAlacarteAddon(this.addon, (FoodAlacarteAddon) obj);
            case 8:
                return CategoryMealDetailFragmentNested.matchesAddFoodAlacarteAddOn(this.addon, (AddFoodAlacarteAddOn) obj);
            case 9:
                return CategoryMealDetailFragmentNested.matchesFoodAlacarteAddon(this.addon, (FoodAlacarteAddon) obj);
            case 10:
                return CategoryMealDetailFragmentNested.isFoodAlacarteAddonSelected(this.addon, (FoodAlacarteAddon) obj);
            default:
                return CategoryMealDetailFragmentNested.isSameFoodAlacarteAddon(this.addon, (FoodAlacarteAddon) obj);
        }
    }
}
