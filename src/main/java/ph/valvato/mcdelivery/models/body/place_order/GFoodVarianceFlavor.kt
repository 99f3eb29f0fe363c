package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Id with its own quantity, apart from the cart line's quantity.
 */
data class GFoodVarianceFlavor(
    @b_2("food_variance_flavor_id")
    val foodVarianceFlavorId: Int,
    @b_2("quantity")
    val quantity: Int
) : BaseModel
