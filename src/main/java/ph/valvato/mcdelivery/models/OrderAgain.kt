/*
 * Holds a product's image, name and price as text; every field has a default, so OrderAgain()
 * builds a blank entry.
 */
package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderAgain(
    @SerializedName("image") var image: Int = 0,
    @SerializedName("product_name") var productName: String = "",
    @SerializedName("product_price") var productPrice: String = ""
): BaseModel
