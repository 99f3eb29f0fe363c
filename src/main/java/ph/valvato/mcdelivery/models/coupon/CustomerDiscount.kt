package ph.valvato.mcdelivery.models.coupon

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both flags arrive as integers, and fixedDiscount is typed Any, so check its runtime type before
 * use.
 */
data class CustomerDiscount(
    @JsonName("fixed_discount")
    val fixedDiscount: Any,
    @JsonName("is_fixed_discount")
    val isFixedDiscount: Int,
    @JsonName("is_percentage")
    val isPercentage: Int,
    @JsonName("name")
    val name: String,
    @JsonName("percentage_off")
    val percentageOff: Int,
    @JsonName("pos_code")
    val posCode: Int
) : BaseModel
