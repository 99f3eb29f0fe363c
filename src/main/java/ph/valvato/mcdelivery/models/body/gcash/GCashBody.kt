package ph.valvato.mcdelivery.models.body.gcash

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.Scpwd

/**
 * GCash request body. The JSON keys come from SerializedName on each backing field, so renaming a Kotlin
 * property leaves the payload unchanged. lon and lat go out as strings, not numbers.
 */
data class GCashBody(
    @field:SerializedName("lon") val lon: String,
    @field:SerializedName("lat") val lat: String,
    @field:SerializedName("city") val city: String,
    @field:SerializedName("store_code") val storeCode: String,
    @field:SerializedName("app_type") val appType: String,
    @field:SerializedName("user_id") val userId: String,
    @field:SerializedName("mobile_number") val mobileNumber: String,
    @field:SerializedName("is_guest") val isGuest: Boolean,
    @field:SerializedName("for_pickup") val forPickup: Boolean,
    @field:SerializedName("coupon_id") val couponId: Int,
    @field:SerializedName("scpwd_list") val scPwdList: List<Scpwd>,
    @field:SerializedName("food_cart_items_guest") val foodCartItemsGuest: List<FoodCartItemsGuest>,
    @field:SerializedName("redirect_url") val redirectUrl: GCashRedirectUrl
) : BaseModel
