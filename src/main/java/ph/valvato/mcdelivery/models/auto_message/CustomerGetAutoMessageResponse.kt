package ph.valvato.mcdelivery.models.auto_message

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Holds a list of AutoMessageData plus a status code, with no message field.
 */
data class CustomerGetAutoMessageResponse(
    @b_2("data")
    val data: List<AutoMessageData>,
    @b_2("status")
    val status: Int
) : BaseModel
