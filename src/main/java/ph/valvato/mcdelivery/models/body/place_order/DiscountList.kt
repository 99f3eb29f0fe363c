package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The id is a String here, and two entries with the same name and id are equal.
 */
data class DiscountList
(
    @b_2("name")
    val name: String,
    @b_2("id")
    val id: String
) : BaseModel
