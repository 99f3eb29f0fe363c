package ph.valvato.mcdelivery.models.coupon.remove_coupon

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * All three fields are non-null, so a coupon removal always sends the id, code and user together.
 */
data class RemoveCouponBody(
    @b_2("coupon_id")
    val couponId: Int,
    @b_2("coupon_code")
    val couponCode: String,
    @b_2("user_id")
    val userId: Int
) : BaseModel
