/*
 * Holds a cart list response that Gson parses: the cart rows come from the "data" key and a
 * numeric code from "status".
 */
package ph.valvato.mcdelivery.models.product_cart

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * placeOrder and showUpsell have no SerializedName, so Gson matches them by their Kotlin names.
 */
data class CustomerProductCartListResponse(
    @SerializedName("data")
    val data: List<ProductCartListData>,
    @SerializedName("status")
    val status: Int,

    val placeOrder: Boolean = false,
    val showUpsell: Boolean = false
) : BaseModel
