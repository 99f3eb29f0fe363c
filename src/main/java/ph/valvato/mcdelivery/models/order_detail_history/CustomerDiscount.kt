package ph.valvato.mcdelivery.models.order_detail_history

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The is-prefixed fields are Ints, not Booleans; percentageOff and its nullable equivalent price
 * are Any, so they need runtime type checks.
 */
data class CustomerDiscount(
    @field:JsonKey("fixed_discount") val fixedDiscount: Int,
    @field:JsonKey("is_fixed_discount") val isFixedDiscount: Int,
    @field:JsonKey("is_percentage") val isPercentage: Int,
    @field:JsonKey("name") val name: String,
    @field:JsonKey("percentage_off") val percentageOff: Any,
    @field:JsonKey("percentage_off_equivalent_price") val percentageOffEquivalentPrice: Any?,
    @field:JsonKey("pos_code") val posCode: Int
): BaseModel
