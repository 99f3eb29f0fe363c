package ph.valvato.mcdelivery.models.body

import m3.b_2

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * request_list holds a single non-null String, not a list.
 */
data class RequestListBody (
    @b_2("request_list")
    var request_list: String
) : BaseModel
