package ph.valvato.mcdelivery.models.response.checkout.complete_address

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * This is not a data class, so it gets no generated equals or copy; only message is nullable.
 */
class CustomerAddressDetailsResponse(
    @JsonKey("status")
    val status: Int,
    @JsonKey("data")
    val customerAddressDetailsResponseData: CustomerAddressDetailsResponseData,
    @JsonKey("message")
    val message: String?
) : BaseModel
