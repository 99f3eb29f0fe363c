package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Id with its own quantity, separate from the parent line's quantity.
 */
data class GFoodAlacarteAddon(
    @b_2("food_alacarte_addon_id")
    val foodAlacarteAddonId: Int,
    @b_2("quantity")
    val quantity: Int
) : BaseModel
