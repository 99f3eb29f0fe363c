package ph.valvato.mcdelivery.models.products_availability.response

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * All four fields are non-null lists, so no entries means an empty list.
 */
data class UnavailableItems(
    @b_2("bag_indexes")
    val bagIndexes: List<Int>,
    @b_2("cart")
    val cart: List<Cart>,
    @b_2("food_menu_entry_ids")
    val foodMenuEntryIds: List<Int>,
    @b_2("names")
    val names: List<String>
) : BaseModel
