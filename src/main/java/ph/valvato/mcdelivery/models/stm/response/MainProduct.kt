package ph.valvato.mcdelivery.models.stm.response

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * originalPrice and totalQuantity are Strings while totalPrice is Int, so parse them before doing
 * arithmetic.
 */
data class MainProduct(
    @b_2("description")
    val description: String,
    @b_2("name")
    val name: String,
    @b_2("original_price")
    val originalPrice: String,
    @b_2("total_price")
    val totalPrice: Int,
    @b_2("total_quantity")
    val totalQuantity: String
) : BaseModel
