package ph.valvato.mcdelivery.models.coupon.insert_coupon

import m3.b_2

/**
 * forPickup is the only optional property and defaults to false; callers must supply every other
 * value.
 */
data class InsertCouponBody(
    @field:b_2("coupon_id") val couponId: Int,
    @field:b_2("coupon_code") val couponCode: String,
    @field:b_2("user_id") val userId: Int,
    @field:b_2("store_id") val storeId: String,
    @field:b_2("store_code") val storeCode: String,
    @field:b_2("for_pickup") val forPickup: Boolean? = false,
    @field:b_2("payment_method_name") val paymentMethodName: String
)
