package ph.valvato.mcdelivery.models.coupon.insert_coupon

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

data class InsertCouponResponse(
    @field:b_2("is_valid") val isValid: Boolean,
    @field:b_2("status") val status: Int,
    @field:b_2("current_datetime") val currentDatetime: String? = "",
    @field:b_2("coupon_expires_at") val couponExpiresAt: String? = "",
    @field:b_2("is_expired") val isCouponExpired: Boolean? = false
): BaseModel {
        /**
         * Body properties sit outside the data-class constructor, so equals, hashCode, copy and
         * toString ignore them.
         */
        @b_2("coupon_title")
        var coupon_title: String? = null
        @b_2("validate")
        var validate: InsertCouponResponse? = null
        /**
         * Stays -1 until assigned.
         */
        @b_2("coupon_id")
        var coupon_id: Int = -1
        @b_2("coupon_code")
        var coupon_code: String = ""
}
