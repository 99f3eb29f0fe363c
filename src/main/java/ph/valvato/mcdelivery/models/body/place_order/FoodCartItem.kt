package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * As a data class, two items with the same foodCartId are equal, so duplicates collapse in sets.
 */
data class FoodCartItem
(
    @b_2("food_cart_id")
    val foodCartId: Int
) : BaseModel
