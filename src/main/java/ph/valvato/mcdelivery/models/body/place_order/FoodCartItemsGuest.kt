package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * List fields are non-nullable, so a line without add-ons or variances must pass empty lists.
 * Lines with equal fields compare equal.
 */
data class FoodCartItemsGuest(
    @b_2("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @b_2("is_alacarte")
    val isAlacarte: Int,
    @b_2("is_bundle")
    val isBundle: Int,
    @b_2("quantity")
    val quantity: Int,
    @b_2("food_addons")
    val foodAddons: List<GFoodAddon>,
    @b_2("food_alacarte_addon")
    val foodAlacarteAddon: List<GFoodAlacarteAddon>,
    @b_2("food_alacarte")
    val foodAlacarte: List<GFoodAlacarte>,
    @b_2("food_variance")
    val foodVariance: List<GFoodVariance>,
    @b_2("food_variance_flavor")
    val foodVarianceFlavor: List<GFoodVarianceFlavor>,
    @b_2("food_variance_item")
    val foodVarianceItem: List<GFoodVarianceItem>
) : BaseModel
