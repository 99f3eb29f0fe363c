package ph.valvato.mcdelivery.models.body.cart

import json.JsonKey

data class AddFoodAddon(
    @JsonKey("food_addons_id")
    val foodAddonsId: Int?,
    @JsonKey("quantity")
    val quantity: Int?
)
