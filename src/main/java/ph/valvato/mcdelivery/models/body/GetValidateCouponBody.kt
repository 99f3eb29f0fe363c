/*
 * Two integer ids that Gson maps to the keys coupon_id and user_id.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class GetValidateCouponBody(
    @SerializedName("coupon_id")
    val coupon_id: Int,
    @SerializedName("user_id")
    val user_id: Int
) : BaseModel
