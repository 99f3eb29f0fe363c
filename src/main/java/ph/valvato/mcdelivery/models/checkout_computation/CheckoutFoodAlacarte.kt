package ph.valvato.mcdelivery.models.checkout_computation

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a String while slashed and saved prices are nullable Ints, so price needs parsing
 * before combining them.
 */
data class CheckoutFoodAlacarte(
    @b_2("id") val id: Int,
    @b_2("user_id") val userId: Int,
    @b_2("customer_food_cart_id") val customerFoodCartId: Int,
    @b_2("food_alacarte_id") val foodAlacarteId: Int,
    @b_2("pos_code") val posCode: String,
    @b_2("name") val name: String,
    @b_2("price") val price: String,
    @b_2("is_slashed_price") val isSlashedPrice: Int?,
    @b_2("slashed_price") val slashedPrice: Int?,
    @b_2("saved_price") val savedPrice: Int?
) : BaseModel
