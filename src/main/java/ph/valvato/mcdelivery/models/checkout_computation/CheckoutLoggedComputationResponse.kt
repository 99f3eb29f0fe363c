/*
 * Holds the checkout computation a server returns, read from JSON by Gson through the
 * @SerializedName keys. It carries fees, discount amounts, subtotal and total, the cart,
 * discounted items, optional coupon, gift certificate and error data, and server time, with no
 * logic of its own.
 */
package ph.valvato.mcdelivery.models.checkout_computation

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.coupon.CouponData
import ph.valvato.mcdelivery.models.gift_certificates.GiftCertificateData

/**
 * Fields typed Any take whatever JSON value arrives (a number becomes a Double, a string a
 * String), so readers must check the type. The null defaults apply only when the class is built in
 * Kotlin code.
 */
data class CheckoutLoggedComputationResponse(
    @SerializedName("status")
    val status: Int,

    @SerializedName("delivery_fee")
    val deliveryFee: Int,

    @SerializedName("scpwd_discount")
    val scpwdDiscount: Any,

    @SerializedName("scpwd_vat_discount")
    val scpwdVatDiscount: Any,

    @SerializedName("dgc_discount")
    val dgcDiscountAmount: Any,

    @SerializedName("total_discount")
    val totalDiscountAmount: Any,

    @SerializedName("discounted_item_count")
    val discountedItemCount: Int,

    @SerializedName("discounted_items")
    val discountedItems: List<DiscountedItem>,

    @SerializedName("coupon")
    val coupon: List<CouponData>? = null,

    @SerializedName("dgc")
    val dgc: GiftCertificateData? = null,

    @SerializedName("subtotal")
    val subtotal: Int,

    @SerializedName("total")
    val total: Any,

    @SerializedName("cart")
    val cart : List<Cart>,

    @SerializedName("error")
    val error : ErrorMessage? = null,

    @SerializedName("total_with_scpwd_discount")
    val totalWithScpwdDiscount: Double,

    @SerializedName("total_with_coupon_discount")
    val totalWithCouponDiscount: Double,

    @SerializedName("coupon_discount")
    val coupondiscount: Any,

    @SerializedName("is_higher_discount")
    val isHigherDiscount: String?,

    @SerializedName("server_time")
    val serverTime: String?,

    @SerializedName("dgc_remove")
    val dgcRemove: Int
) : BaseModel
