package ph.valvato.mcdelivery.models.coupon

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Flags such as minimumMet are plain Ints, and subtotal is the only property without a b_2
 * annotation.
 */
data class UpsellResponse(
    @field:b_2("status") val status: Int,
    @field:b_2("minimum_met") val minimumMet: Int,
    @field:b_2("minimum_amount_diff") val minimumAmountDiff: Int,
    @field:b_2("coupon_name") val couponName: String,
    @field:b_2("coupon_id") val couponId: Int,
    @field:b_2("coupon_code") val couponCode: String,
    @field:b_2("other_met_coupon_count") val otherMetCouponCount: Int,
    @field:b_2("met_coupons") val metCoupons: List<UpsellCoupon>,
    val subtotal: Int
): BaseModel
