package ph.valvato.mcdelivery.models.body.gcash

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.Scpwd

/**
 * GCash request body. The JSON keys come from JsonName on each backing field, so renaming a Kotlin
 * property leaves the payload unchanged. lon and lat go out as strings, not numbers.
 */
data class GCashBody(
    @field:JsonName("lon") val lon: String,
    @field:JsonName("lat") val lat: String,
    @field:JsonName("city") val city: String,
    @field:JsonName("store_code") val storeCode: String,
    @field:JsonName("app_type") val appType: String,
    @field:JsonName("user_id") val userId: String,
    @field:JsonName("mobile_number") val mobileNumber: String,
    @field:JsonName("is_guest") val isGuest: Boolean,
    @field:JsonName("for_pickup") val forPickup: Boolean,
    @field:JsonName("coupon_id") val couponId: Int,
    @field:JsonName("scpwd_list") val scPwdList: List<Scpwd>,
    @field:JsonName("food_cart_items_guest") val foodCartItemsGuest: List<FoodCartItemsGuest>,
    @field:JsonName("redirect_url") val redirectUrl: GCashRedirectUrl
) : BaseModel
