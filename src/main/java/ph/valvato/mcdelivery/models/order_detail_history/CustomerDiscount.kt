/*
 * Holds one coupon discount entry, whose is_fixed_discount and is_percentage flags arrive as Int
 * rather than Boolean.
 */
package ph.valvato.mcdelivery.models.order_detail_history

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class CustomerDiscount(
    @field:SerializedName("fixed_discount") val fixedDiscount: Int,
    @field:SerializedName("is_fixed_discount") val isFixedDiscount: Int,
    @field:SerializedName("is_percentage") val isPercentage: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("percentage_off") val percentageOff: Any,
    @field:SerializedName("percentage_off_equivalent_price") val percentageOffEquivalentPrice: Any?,
    @field:SerializedName("pos_code") val posCode: Int
): BaseModel
