package ph.valvato.mcdelivery.models.auto_message

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both fields are non-null, so every entry carries an id and message text.
 */
data class AutoMessageData(
    @b_2("id")
    val id: Int,
    @b_2("message")
    val message: String
) : BaseModel
