package ph.valvato.mcdelivery.models.checkout_computation_guest.response

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * price stays a String and quantity a plain Int, so a line total needs price parsed first.
 */
data class GFoodAlacarteAddon (
    @b_2 ("food_alacarte_addon_id")
    val foodAlacarteAddonId: Int,

    @b_2 ("name")
    val name: String,

    @b_2 ("pos_code")
    val posCode: String,

    @b_2 ("price")
    val price: String,

    @b_2 ("quantity")
    val quantity: Int
): BaseModel
