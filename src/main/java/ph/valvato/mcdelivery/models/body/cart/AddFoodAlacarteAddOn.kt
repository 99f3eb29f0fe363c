package ph.valvato.mcdelivery.models.body.cart

import json.JsonKey

/**
 * Pairs an alacarte add-on id with its quantity. Both fields are nullable.
 */
data class AddFoodAlacarteAddOn(
    @JsonKey("food_alacarte_addon_id")
    val foodAlacarteAddonId: Int?,
    @JsonKey("quantity")
    val quantity: Int?
)
