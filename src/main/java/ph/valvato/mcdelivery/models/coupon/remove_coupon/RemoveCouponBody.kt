/*
 * Holds a coupon id, coupon code and user id, which Gson maps to snake_case JSON keys.
 */
package ph.valvato.mcdelivery.models.coupon.remove_coupon

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class RemoveCouponBody(
    @SerializedName("coupon_id")
    val couponId: Int,
    @SerializedName("coupon_code")
    val couponCode: String,
    @SerializedName("user_id")
    val userId: Int
) : BaseModel
