package ph.valvato.mcdelivery.models.products_availability.body

import json.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Guest cart line in the request body. Each property is written under the snake_case key in its
 * JsonName. totalPrice is typed Any here, while Cart uses Double.
 */
data class FoodCartItemsGuest(
    @JsonName("food_menu_entry_id")
    val foodMenuEntryId: Int,
    @JsonName("is_alacarte")
    val isAlacarte: Int,
    @JsonName("is_bundle")
    val isBundle: Int,
    @JsonName("quantity")
    val quantity: Int,
    @JsonName("total_price")
    val totalPrice: Any,
    @JsonName("food_addons")
    val foodAddons: List<AFoodAddon>,
    @JsonName("food_alacarte")
    val foodAlacarte: List<AFoodAlacarte>,
    @JsonName("food_alacarte_addon")
    val foodAlacarteAddon: List<AFoodAlacarteAddon>,
    @JsonName("food_variance")
    val foodVariance: List<AFoodVariance>,
    @JsonName("food_variance_flavor")
    val foodVarianceFlavor: List<AFoodVarianceFlavor>,
    @JsonName("food_variance_item")
    val foodVarianceItem: List<AFoodVarianceItem>
) : BaseModel
