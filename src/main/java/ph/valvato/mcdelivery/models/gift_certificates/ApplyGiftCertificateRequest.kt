/*
 * Request body for applying a gift certificate code to an order, which Gson writes as JSON under
 * the snake_case keys named in each field annotation.
 */
package ph.valvato.mcdelivery.models.gift_certificates

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.place_order.Scpwd

/**
 * Checkout and pickup flags are sent as strings, not booleans. Only couponCode and
 * discountSelected may be null, and Gson leaves null fields out of its output unless
 * serializeNulls is set.
 */
data class ApplyGiftCertificateRequest (
    @field:SerializedName("gift_certificate_code") val giftCertificateCode: String,
    @field:SerializedName("store_id") val storeId: String,
    @field:SerializedName("user_id") val userId: String,
    @field:SerializedName("is_checkout") val isCheckout: String,
    @field:SerializedName("for_pickup") val isForPickup: String,
    @field:SerializedName("coupon_id") val couponId: String,
    @field:SerializedName("scpwd_list") val scpwdList: List<Scpwd>,
    @field:SerializedName("store_code") val storeCode: String,
    @field:SerializedName("coupon_code") val couponCode: String?,
    @field:SerializedName("discount_selected") val discountSelected: String?
): BaseModel
