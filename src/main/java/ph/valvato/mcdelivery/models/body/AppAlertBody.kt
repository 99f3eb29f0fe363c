package ph.valvato.mcdelivery.models.body

import m3.b_2

/**
 * Unlike the other bodies here, this does not implement BaseModel.
 */
data class AppAlertBody(
    @b_2("access_token")
    val accessToken: String
)
