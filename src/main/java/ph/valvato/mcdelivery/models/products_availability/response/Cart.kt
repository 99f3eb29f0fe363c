package ph.valvato.mcdelivery.models.products_availability.response

import json.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Cart line read from the response. The JsonName key, not the property name, sets the JSON field,
 * so mobileImagePath reads "mobile_android_image_path". Every field is non-null with no default.
 */
data class Cart(
    @JsonName("food_addons")
    val foodAddons: List<FoodAddon>,
    @JsonName("food_alacarte")
    val foodAlacarte: List<FoodAlacarte>,
    @JsonName("food_alacarte_addon")
    val foodAlacarteAddon: List<FoodAlacarteAddon>,
    @JsonName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @JsonName("food_variance")
    val foodVariance: List<FoodVariance>,
    @JsonName("food_variance_flavor")
    val foodVarianceFlavor: List<FoodVarianceFlavor>,
    @JsonName("food_variance_item")
    val foodVarianceItem: List<FoodVarianceItem>,
    @JsonName("is_alacarte")
    val isAlacarte: Int,
    @JsonName("is_bundle")
    val isBundle: Int,
    @JsonName("mobile_android_image_path")
    val mobileImagePath: String,
    @JsonName("quantity")
    val quantity: Int,
    @JsonName("total_price")
    val totalPrice: Double
) : BaseModel
