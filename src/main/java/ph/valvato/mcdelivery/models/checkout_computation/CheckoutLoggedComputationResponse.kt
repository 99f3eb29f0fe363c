package ph.valvato.mcdelivery.models.checkout_computation

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData

/**
 * Field names follow the JSON keys, not Kotlin naming. The discount, coupon-discount and total
 * amounts are typed Any, so callers must check their runtime type before doing arithmetic.
 * Delivery fee and subtotal are Int, while both total_with values are Double. Only coupon, dgc,
 * error, isHigherDiscount and serverTime are nullable.
 */
data class CheckoutLoggedComputationResponse(
    @JsonKey("status")
    val status: Int,

    @JsonKey("delivery_fee")
    val deliveryFee: Int,

    @JsonKey("scpwd_discount")
    val scpwdDiscount: Any,

    @JsonKey("scpwd_vat_discount")
    val scpwdVatDiscount: Any,

    @JsonKey("dgc_discount")
    val dgcDiscountAmount: Any,

    @JsonKey("total_discount")
    val totalDiscountAmount: Any,

    @JsonKey("discounted_item_count")
    val discountedItemCount: Int,

    @JsonKey("discounted_items")
    val discountedItems: List<DiscountedItem>,

    @JsonKey("coupon")
    val coupon: List<CouponData>? = null,

    @JsonKey("dgc")
    val dgc: GiftCertificateData? = null,

    @JsonKey("subtotal")
    val subtotal: Int,

    @JsonKey("total")
    val total: Any,

    @JsonKey("cart")
    val cart : List<Cart>,

    @JsonKey("error")
    val error : ErrorMessage? = null,

    @JsonKey("total_with_scpwd_discount")
    val totalWithScpwdDiscount: Double,

    @JsonKey("total_with_coupon_discount")
    val totalWithCouponDiscount: Double,

    @JsonKey("coupon_discount")
    val coupondiscount: Any,

    @JsonKey("is_higher_discount")
    val isHigherDiscount: String?,

    @JsonKey("server_time")
    val serverTime: String?,

    @JsonKey("dgc_remove")
    val dgcRemove: Int
) : BaseModel
