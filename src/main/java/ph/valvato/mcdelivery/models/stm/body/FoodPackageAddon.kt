package ph.valvato.mcdelivery.models.stm.body

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Quantity is an unchecked Int; zero or negatives pass unchanged.
 */
data class FoodPackageAddon(
    @b_2("addon_food_menu_entry_id") val addonFoodMenuEntryId: Int,
    @b_2("quantity") val quantity: Int
): BaseModel
