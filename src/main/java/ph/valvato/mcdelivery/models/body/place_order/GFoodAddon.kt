package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds only an id and a quantity; no price travels here.
 */
data class GFoodAddon(
    @b_2("food_addons_id")
    val foodAddonsId: Int,
    @b_2("quantity")
    val quantity: Int
) : BaseModel
