package ph.valvato.mcdelivery.models.checkout_computation

import json.JsonKey

/**
 * Unlike the other two models here, this does not implement BaseModel.
 */
data class DiscountedItem(
    @JsonKey("poscode")
    val poscode: String,

    @JsonKey("name")
    val name: String,

    @JsonKey("qty")
    val qty: Int
)
