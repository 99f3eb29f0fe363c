package ph.valvato.mcdelivery.models

import m3.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is kept as a String. All defaults allow an empty OrderAgain().
 */
data class OrderAgain(
    @JsonName("image") var image: Int = 0,
    @JsonName("product_name") var productName: String = "",
    @JsonName("product_price") var productPrice: String = ""
): BaseModel
