/*
 * Gson-mapped meal product record with an id, an image number, a name, price as text and an
 * optional ProductSolo.
 */
package ph.valvato.mcdelivery.models

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.response.ProductSolo

/**
 * productSolo is read from the contact_numbers key, has no default value and may be null.
 */
data class ProductMeal(
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("image")
    var image: Int = 0,
    @SerializedName("product_name")
    var productName: String = "",
    @SerializedName("product_price")
    var productPrice: String = "",
    @SerializedName("contact_numbers")
    val productSolo: ProductSolo?
) : BaseModel
