package ph.valvato.mcdelivery.models

import m3.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Every field has a default, so Inbox() can be built with no arguments.
 */
data class Inbox(
    @JsonName("inbox_id") var id: Int = 0,
    @JsonName("image") var image: Int = 0,
    @JsonName("title") var title: String = "",
    @JsonName("description") var description: String = ""
): BaseModel
