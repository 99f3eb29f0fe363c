package ph.valvato.mcdelivery.models.body

import m3.b_2

/**
 * Like ReOrderIdBody plus storeId; all three fields default to 0 when omitted.
 */
data class ReOrderIdBodyNew (
    @b_2("id")
    var id : Int = 0,
    @b_2("user_id")
    var userId : Int = 0,
    @b_2("store_id")
    var storeId : Int = 0
)
