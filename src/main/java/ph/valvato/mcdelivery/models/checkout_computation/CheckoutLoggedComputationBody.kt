/*
 * Carries the user, store, Scpwd list, coupon and pickup fields for a checkout computation, each
 * under the JSON key in its SerializedName.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.place_order.Scpwd

/**
 * User and store ids are text here while coupon_id is a number, and the coupon and pickup fields
 * may be null.
 */
data class CheckoutLoggedComputationBody(
    @SerializedName("user_id") val userId: String,
    @SerializedName("store_id") val storeId: String,
    @SerializedName("store_code") val storeCode: String,
    @SerializedName("scpwd_list") val scpwdList: List<Scpwd>,
    @SerializedName("coupon_id") val couponId: Int?,
    @SerializedName("coupon_code") val couponCode: String?,
    @SerializedName("for_pickup") val forPickup: Boolean?,
) : BaseModel
