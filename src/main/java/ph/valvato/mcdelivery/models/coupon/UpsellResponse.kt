package ph.valvato.mcdelivery.models.coupon

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Flags such as minimumMet are plain Ints, and subtotal is the only property without a SerializedName
 * annotation.
 */
data class UpsellResponse(
    @field:SerializedName("status") val status: Int,
    @field:SerializedName("minimum_met") val minimumMet: Int,
    @field:SerializedName("minimum_amount_diff") val minimumAmountDiff: Double,
    @field:SerializedName("coupon_name") val couponName: String,
    @field:SerializedName("coupon_id") val couponId: Int,
    @field:SerializedName("coupon_code") val couponCode: String,
    @field:SerializedName("other_met_coupon_count") val otherMetCouponCount: Int,
    @field:SerializedName("met_coupons") val metCoupons: List<UpsellCoupon>,
    val subtotal: Int
): BaseModel
