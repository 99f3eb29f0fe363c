package ph.valvato.mcdelivery.models.body

import m3.b_2

/**
 * userId may be null but has no default, so callers must always pass it.
 */
data class ResendVerificationUserIdBody(
    @b_2("user_id")
    var userId: Int?
)
