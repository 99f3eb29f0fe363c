package ph.valvato.mcdelivery.models.checkout_computation

import json.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.place_order.Scpwd

/**
 * User and store ids are strings. The coupon fields and forPickup may be null, but scpwdList
 * cannot.
 */
data class CheckoutLoggedComputationBody(
    @JsonKey("user_id") val userId: String,
    @JsonKey("store_id") val storeId: String,
    @JsonKey("store_code") val storeCode: String,
    @JsonKey("scpwd_list") val scpwdList: List<Scpwd>,
    @JsonKey("coupon_id") val couponId: Int?,
    @JsonKey("coupon_code") val couponCode: String?,
    @JsonKey("for_pickup") val forPickup: Boolean?,
) : BaseModel
