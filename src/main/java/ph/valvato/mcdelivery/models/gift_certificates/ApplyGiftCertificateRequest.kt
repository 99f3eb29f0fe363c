package ph.valvato.mcdelivery.models.gift_certificates

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.body.place_order.Scpwd

/**
 * isCheckout and isForPickup are Strings, not Booleans. Only couponCode and discountSelected may
 * be null; every other field must be supplied.
 */
data class ApplyGiftCertificateRequest (
    @field:b_2("gift_certificate_code") val giftCertificateCode: String,
    @field:b_2("store_id") val storeId: String,
    @field:b_2("user_id") val userId: String,
    @field:b_2("is_checkout") val isCheckout: String,
    @field:b_2("for_pickup") val isForPickup: String,
    @field:b_2("coupon_id") val couponId: String,
    @field:b_2("scpwd_list") val scpwdList: List<Scpwd>,
    @field:b_2("store_code") val storeCode: String,
    @field:b_2("coupon_code") val couponCode: String?,
    @field:b_2("discount_selected") val discountSelected: String?
): BaseModel
