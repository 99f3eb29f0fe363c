package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Price is kept as a String and isOriginal as an Int, so callers convert them.
 */
data class GFoodVarianceFlavor(

    @b_2("food_variance_flavor_id")
    val foodVarianceFlavorId: Int,
    @b_2("pos_code")
    val posCode: String,
    @b_2("name")
    val name: String,
    @b_2("price")
    val price: String,
    @b_2("is_original")
    val isOriginal: Int,
    @b_2("quantity")
    val quantity: Int
) : BaseModel
