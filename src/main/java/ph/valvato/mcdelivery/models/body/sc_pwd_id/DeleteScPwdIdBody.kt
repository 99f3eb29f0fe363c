package ph.valvato.mcdelivery.models.body.sc_pwd_id

import json.JsonName

/**
 * A plain class rather than a data class, so it has no equals, copy or componentN.
 */
class DeleteScPwdIdBody(
    @field:JsonName("id") val id: Int,
    @field:JsonName("user_id") val userId: String
)
