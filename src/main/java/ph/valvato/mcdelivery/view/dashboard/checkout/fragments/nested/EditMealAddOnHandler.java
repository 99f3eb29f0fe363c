/*
 * Wraps one FoodAddon as a single-argument function used by six meal detail screens: edit meal,
 * guest edit meal, their two bundle forms, category meal and category bundle. The type chosen at
 * construction picks both the screen class and the comparison: matching against an AddFoodAddon, a
 * FoodAddon or a GuestFoodAddOn, or checking whether a FoodAddon is selected. The stored addon is
 * always the first argument and the invoke argument the second, and the static method's result is
 * returned unchanged.
 */
package ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested;

import ph.valvato.mcdelivery.models.body.cart.AddFoodAddon;
import ph.valvato.mcdelivery.models.product_cart_guest.GuestFoodAddOn;
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.EditMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.checkout.fragments.nested.bundle.GuestEditMealBundleDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.CategoryMealDetailFragmentNested;
import ph.valvato.mcdelivery.view.dashboard.menu.nested.bundle.CategoryMealBundleDetailFragmentNested;

public final class EditMealAddOnHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    /**
     * The fixed addon that each invoke argument is compared with; one instance can be invoked
     * repeatedly with different arguments.
     */
    public final FoodAddon addon;

    public EditMealAddOnHandler(FoodAddon foodAddon, int type) {
        this.type = type;
        this.addon = foodAddon;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Types group by screen: 0 to 2 edit meal, 3 to 6 guest edit, 7 to 9 edit bundle, 10 to 13
        // guest edit bundle, 14 to 17 category meal, and 18 and above category bundle. Any value
        // past 20 reaches isFoodAddonSelected.
        switch (this.type) {
            case 0:
                // The argument class differs per type: type 0 needs an AddFoodAddon while type 1
                // needs a FoodAddon, and passing the other throws ClassCastException.
                return EditMealDetailFragmentNested.matchesAddFoodAddon(this.addon, (AddFoodAddon) obj);
            case 1:
                return EditMealDetailFragmentNested.matchesFoodAddon(this.addon, (FoodAddon) obj);
            case 2:
                return EditMealDetailFragmentNested.isFoodAddonSelected(this.addon, (FoodAddon) obj);
            case 3:
                return GuestEditMealDetailFragmentNested.matchesFoodAddon(this.addon, (FoodAddon) obj);
            case 4:
                return GuestEditMealDetailFragmentNested.isFoodAddonSelected(this.addon, (FoodAddon) obj);
            case 5:
                return GuestEditMealDetailFragmentNested.matchesAddFoodAddon(this.addon, (AddFoodAddon) obj);
            case 6:
                // Only the guest and category screens have a GuestFoodAddOn comparison; the edit
                // meal and edit bundle screens have none.
                return GuestEditMealDetailFragmentNested.matchesGuestFoodAddOn(this.addon, (GuestFoodAddOn) obj);
            case 7:
                return EditMealBundleDetailFragmentNested.matchesAddFoodAddon(this.addon, (AddFoodAddon) obj);
            case 8:
                return EditMealBundleDetailFragmentNested.matchesFoodAddon(this.addon, (FoodAddon) obj);
            case 9:
                return EditMealBundleDetailFragmentNested.isFoodAddonSelected(this.addon, (FoodAddon) obj);
            case 10:
                return GuestEditMealBundleDetailFragmentNested.matchesFoodAddon(this.addon, (FoodAddon) obj);
            case 11:
                return GuestEditMealBundleDetailFragmentNested.isFoodAddonSelected(this.addon, (FoodAddon) obj);
            case 12:
                return GuestEditMealBundleDetailFragmentNested.matchesAddFoodAddon(this.addon, (AddFoodAddon) obj);
            case 13:
                return GuestEditMealBundleDetailFragmentNested.matchesGuestFoodAddOn(this.addon, (GuestFoodAddOn) obj);
            case 14:
                return CategoryMealDetailFragmentNested.matchesFoodAddon(this.addon, (FoodAddon) obj);
            case 15:
                return CategoryMealDetailFragmentNested.isFoodAddonSelected(this.addon, (FoodAddon) obj);
            case 16:
                return CategoryMealDetailFragmentNested.matchesAddFoodAddon(this.addon, (AddFoodAddon) obj);
            case 17:
                return CategoryMealDetailFragmentNested.matchesGuestFoodAddOn(this.addon, (GuestFoodAddOn) obj);
            case 18:
                return CategoryMealBundleDetailFragmentNested.matchesAddFoodAddon(this.addon, (AddFoodAddon) obj);
            case 19:
                return CategoryMealBundleDetailFragmentNested.matchesGuestFoodAddOn(this.addon, (GuestFoodAddOn) obj);
            case 20:
                return CategoryMealBundleDetailFragmentNested.matchesFoodAddon(this.addon, (FoodAddon) obj);
            default:
                return CategoryMealBundleDetailFragmentNested.isFoodAddonSelected(this.addon, (FoodAddon) obj);
        }
    }
}
