package ph.valvato.mcdelivery.models.response

import json.JsonKey

/**
 * Fields bind by their JsonKey names, and all three are declared non-null, including error_code.
 */
data class UpdateUserAddressResponse2(
    @JsonKey("error")
    val error: String,
    @JsonKey("status")
    val status: Int,
    @JsonKey("error_code")
    val errorCode: String
)
