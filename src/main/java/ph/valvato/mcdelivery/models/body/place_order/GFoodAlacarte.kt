package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only an id; unlike add-ons, no quantity is carried.
 */
data class GFoodAlacarte(
    @b_2("food_alacarte_id")
    val foodAlacarteId: Int
) : BaseModel
