package ph.valvato.mcdelivery.models.body.terms_and_privacy_policy

import m3.Json

/**
 * Unlike the other request bodies, this one does not implement BaseModel.
 */
data class AccessTokenBody(
    @field:Json("access_token")
    val accessToken:String
)
