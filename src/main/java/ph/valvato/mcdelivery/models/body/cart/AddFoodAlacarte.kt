package ph.valvato.mcdelivery.models.body.cart

import json.JsonKey

/**
 * Unlike the sibling entries, both fields are non-null. The name goes out under the key
 * food_alacarte_name.
 */
data class AddFoodAlacarte(
    @JsonKey("food_alacarte_id")
    val foodAlacarteId: Int,
    @JsonKey("food_alacarte_name")
    val name: String
)
