/*
 * Maps a Gson-deserialized customer discount that carries both a fixed-amount value and a
 * percentage-off value, with an Int flag for each mode.
 */
package ph.valvato.mcdelivery.models.coupon

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * fixedDiscount is typed Any, so Gson fills it with whatever JSON type arrives.
 */
data class CustomerDiscount(
    @SerializedName("fixed_discount")
    val fixedDiscount: Any,
    @SerializedName("is_fixed_discount")
    val isFixedDiscount: Int,
    @SerializedName("is_percentage")
    val isPercentage: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("percentage_off")
    val percentageOff: Int,
    @SerializedName("pos_code")
    val posCode: Int
) : BaseModel
