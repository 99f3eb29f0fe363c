package ph.valvato.mcdelivery.models

import m3.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.models.response.ProductSolo

/**
 * productSolo has no default, so every construction must pass it, even if only null.
 */
data class ProductMeal(
    @JsonName("product_id")
    var productId: Int = 0,
    @JsonName("image")
    var image: Int = 0,
    @JsonName("product_name")
    var productName: String = "",
    @JsonName("product_price")
    var productPrice: String = "",
    @JsonName("contact_numbers")
    val productSolo: ProductSolo?
) : BaseModel
