package ph.valvato.mcdelivery.models.stm.response

import m3.b_2

/**
 * Every price and count here is an Int, unlike MainProduct's string fields.
 */
data class Addon(
    @b_2("description")
    val description: String,
    @b_2("name")
    val name: String,
    @b_2("price")
    val price: Int,
    @b_2("quantity")
    val quantity: Int,
    @b_2("total_price")
    val totalPrice: Int,
    @b_2("total_quantity")
    val totalQuantity: Int
)
