package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is a String and isHasSize an Int; pos_code keeps snake case, unlike the other properties.
 */
data class GFoodVarianceItem(
    @b_2("food_variance_with_item_id")
    val foodVarianceWithItemId: Int,
    @b_2("name")
    val name: String,
    @b_2("pos_code")
    val pos_code: String,
    @b_2("price")
    val price: String,
    @b_2("cms_food_size")
    val cmsFoodSize: String,
    @b_2("is_has_size")
    val isHasSize: Int
) : BaseModel
