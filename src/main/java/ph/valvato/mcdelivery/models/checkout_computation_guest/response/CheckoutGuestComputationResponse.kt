/*
 * Holds the computed guest checkout totals, with one CartGuest for each cart line.
 */
package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every amount is nullable. placeOrder has no SerializedName, so Gson matches it by field name,
 * and it defaults to false.
 */
data class CheckoutGuestComputationResponse (
    @SerializedName("status")
    val status: Int,
    @SerializedName("delivery_fee")
    val deliveryFee: Double?,
    @SerializedName("scpwd_discount")
    val scpwdDiscount: Double?,
    @SerializedName("scpwd_vat_discount")
    val scpwdVatDiscount: Double?,
    @SerializedName("subtotal")
    val subtotal: Double?,
    @SerializedName("total")
    val total: Double?,
    @SerializedName("cart")
    val cart: List<CartGuest>,

    val placeOrder: Boolean = false
): BaseModel
