package ph.valvato.mcdelivery.models.coupon

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price arrives as text, so parse it before doing any fee arithmetic.
 */
data class CustomerDeliveryFee(
    @JsonName("name")
    val name: String,
    @JsonName("pos_code")
    val posCode: String,
    @JsonName("price")
    val price: String
) : BaseModel
