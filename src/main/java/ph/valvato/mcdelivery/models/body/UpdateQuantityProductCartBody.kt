package ph.valvato.mcdelivery.models.body

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * totalPrice is an Int, so it cannot hold fractional amounts. All four fields are required.
 */
data class UpdateQuantityProductCartBody(
    @b_2("user_id")
    var user_id: Int,
    @b_2("food_cart_id")
    var foodCartId: Int ,
    @b_2("quantity")
    var quantity: Int,
    @b_2("total_price")
    var totalPrice: Int
    ) : BaseModel
