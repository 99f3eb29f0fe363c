package ph.valvato.mcdelivery.models.body

import m3.b_2

/**
 * Both fields default to 0, so a no-argument instance carries id 0 and userId 0.
 */
data class ReOrderIdBody (
    @b_2("id")
    var id : Int = 0,
    @b_2("user_id")
    var userId : Int = 0
)
