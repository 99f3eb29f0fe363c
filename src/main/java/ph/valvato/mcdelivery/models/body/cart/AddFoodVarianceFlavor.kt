package ph.valvato.mcdelivery.models.body.cart

import json.JsonKey

/**
 * Variance flavor id with its quantity. Both fields are nullable.
 */
data class AddFoodVarianceFlavor(
    @JsonKey("food_variance_flavor_id")
    val foodVarianceFlavorId: Int?,
    @JsonKey("quantity")
    val quantity: Int?
)
