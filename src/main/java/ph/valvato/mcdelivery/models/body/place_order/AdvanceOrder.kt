package ph.valvato.mcdelivery.models.body.place_order

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Date and time are kept as separate unparsed strings, so their format is whatever the caller
 * supplies.
 */
data class AdvanceOrder
(
    @b_2("date")
    val date: String,
    @b_2("time")
    val time: String
) : BaseModel
