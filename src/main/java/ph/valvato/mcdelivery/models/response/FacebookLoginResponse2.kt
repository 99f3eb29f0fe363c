package ph.valvato.mcdelivery.models.response

import json.JsonKey

/**
 * Wraps a nested Data object. Unlike the other responses it does not implement BaseModel.
 */
data class FacebookLoginResponse2(
    @JsonKey("data")
    val fbData: Data,
    @JsonKey("status")
    val status: Int,
)
