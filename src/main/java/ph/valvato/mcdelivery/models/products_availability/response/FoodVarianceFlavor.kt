package ph.valvato.mcdelivery.models.products_availability.response

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * isOriginal is an Int, not a Boolean, and price is text while quantity is numeric.
 */
data class FoodVarianceFlavor(
    @b_2("food_variance_flavor_id")
    val foodVarianceFlavorId: Int,
    @b_2("is_original")
    val isOriginal: Int,
    @b_2("name")
    val name: String,
    @b_2("pos_code")
    val posCode: String,
    @b_2("price")
    val price: String,
    @b_2("quantity")
    val quantity: Int
) : BaseModel
