package ph.valvato.mcdelivery.models.body.cart

import json.JsonKey

/**
 * Holds only an id, under the key food_variance_with_item_id.
 */
data class AddFoodVarianceItem(
    @JsonKey("food_variance_with_item_id")
    val foodVarianceWithItemId: Int?
)
