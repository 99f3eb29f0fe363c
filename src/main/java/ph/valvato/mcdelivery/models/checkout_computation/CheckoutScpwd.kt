package ph.valvato.mcdelivery.models.checkout_computation

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both fields are non-nullable and have no default values.
 */
data class CheckoutScpwd(
    @JsonKey("discount_count")
    val discountCount: Int,

    @JsonKey("type")
    val type: String
) : BaseModel
