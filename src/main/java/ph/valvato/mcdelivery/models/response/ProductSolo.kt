/*
 * Holds one product's id, image, name and price as Gson reads them from the matching keys.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field is a var with a zero or empty default, and the price stays a String.
 */
data class ProductSolo(
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("image")
    var image: Int = 0,
    @SerializedName("product_name")
    var productName: String = "",
    @SerializedName("product_price")
    var productPrice: String = ""
): BaseModel
