package ph.valvato.mcdelivery.models.body.cart

import json.JsonKey

/**
 * A variance carries an id and a name but no quantity. Both fields are nullable.
 */
data class AddFoodVariance(
    @JsonKey("food_variance_id")
    val foodVarianceId: Int?,
    @JsonKey("food_variance_name")
    val foodVarianceName: String?
)
