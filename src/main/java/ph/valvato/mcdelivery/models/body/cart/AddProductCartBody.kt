package ph.valvato.mcdelivery.models.body.cart

import json.JsonKey

/**
 * isBundle and isAlacarte are Int, so they are sent as numbers rather than JSON booleans.
 * totalPrice is sent as given and is not derived from quantity here. Each option list is nullable.
 */
data class AddProductCartBody(
    @JsonKey("user_id")
    val userId: Int,
    @JsonKey("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @JsonKey("quantity")
    val quantity: Int,
    @JsonKey("total_price")
    val totalPrice: Double,
    @JsonKey("is_bundle")
    val isBundle: Int,
    @JsonKey("is_alacarte")
    val isAlacarte: Int,
    @JsonKey("food_addons")
    val addFoodAddons: List<AddFoodAddon>?,
    @JsonKey("food_alacarte")
    val addFoodAlacarte: List<AddFoodAlacarte>?,
    @JsonKey("food_alacarte_addon")
    val addFoodAlacarteAddOn: List<AddFoodAlacarteAddOn>?,
    @JsonKey("food_variance")
    val addFoodVariance: List<AddFoodVariance>?,
    @JsonKey("food_variance_flavor")
    val addFoodVarianceFlavor: List<AddFoodVarianceFlavor>?,
    @JsonKey("food_variance_item")
    val addFoodVarianceItem: List<AddFoodVarianceItem>?
)
