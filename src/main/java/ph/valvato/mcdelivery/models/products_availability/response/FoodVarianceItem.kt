package ph.valvato.mcdelivery.models.products_availability.response

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isHasSize is an Int, not a Boolean; price is held as a String.
 */
data class FoodVarianceItem(
    @b_2("food_variance_with_item_id")
    val foodVarianceWithItemId: Int,
    @b_2("is_has_size")
    val isHasSize: Int,
    @b_2("name")
    val name: String,
    @b_2("pos_code")
    val pos_code: String,
    @b_2("price")
    val price: String
) : BaseModel
