/*
 * Request body for inserting a coupon; Gson writes each property under its snake_case key.
 */
package ph.valvato.mcdelivery.models.coupon.insert_coupon

import com.google.gson.annotations.SerializedName

/**
 * Only forPickup has a default, so callers may leave it out and it is sent as false.
 */
data class InsertCouponBody(
    @field:SerializedName("coupon_id") val couponId: Int,
    @field:SerializedName("coupon_code") val couponCode: String,
    @field:SerializedName("user_id") val userId: Int,
    @field:SerializedName("store_id") val storeId: String,
    @field:SerializedName("store_code") val storeCode: String,
    @field:SerializedName("for_pickup") val forPickup: Boolean? = false,
    @field:SerializedName("payment_method_name") val paymentMethodName: String
)
