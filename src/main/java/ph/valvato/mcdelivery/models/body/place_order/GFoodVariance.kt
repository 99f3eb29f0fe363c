package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only an id with no quantity, like GFoodAlacarte.
 */
data class GFoodVariance(
    @b_2("food_variance_id")
    val foodVarianceId: Int
) : BaseModel
