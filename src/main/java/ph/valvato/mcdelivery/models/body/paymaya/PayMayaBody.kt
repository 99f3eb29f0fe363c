/*
 * Gathers location, store, user, coupon and cart data into one body for Gson; the nested
 * CustomerDetail and RedirectUrl become JSON sub-objects, and the two lists become JSON arrays.
 */
package ph.valvato.mcdelivery.models.body.paymaya

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.place_order.FoodCartItemsGuest
import ph.valvato.mcdelivery.models.body.place_order.Scpwd

/**
 * Kotlin types make all thirteen properties non-null, and each SerializedName fixes the JSON key,
 * so renaming a property leaves the JSON unchanged; lon and lat are strings, not numbers.
 */
data class PayMayaBody(
    @SerializedName("lon")
    val lon: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("store_code")
    val storeCode: String,
    @SerializedName("app_type")
    val appType: String,
    @SerializedName("is_guest")
    val isGuest: Boolean,
    @SerializedName("for_pickup")
    val forPickup: Boolean,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("coupon_id")
    val couponId: Int,
    @SerializedName("scpwd_list")
    val scPwdList: List<Scpwd>,
    @SerializedName("food_cart_items_guest")
    val foodCartItemsGuest: List<FoodCartItemsGuest>,
    @SerializedName("customer_detail")
    val customerDetail: CustomerDetail,
    @SerializedName("redirect_url")
    val redirectUrl: RedirectUrl
):BaseModel
