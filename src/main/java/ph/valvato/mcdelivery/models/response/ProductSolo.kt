package ph.valvato.mcdelivery.models.response

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field has a default, so ProductSolo() builds an empty placeholder.
 */
data class ProductSolo(
    @JsonName("product_id")
    var productId: Int = 0,
    @JsonName("image")
    var image: Int = 0,
    @JsonName("product_name")
    var productName: String = "",
    @JsonName("product_price")
    var productPrice: String = ""
): BaseModel
