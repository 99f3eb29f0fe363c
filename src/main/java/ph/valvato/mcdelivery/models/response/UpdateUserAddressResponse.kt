package ph.valvato.mcdelivery.models.response

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * message is read from either the "message" or the "errors" key.
 */
data class UpdateUserAddressResponse(
    @JsonKey("address_id")
    val addressId: List<String>,
    @JsonKey("message", alternate = ["errors"])
    val message: String,
    @JsonKey("status")
    val status: Int
) : BaseModel
