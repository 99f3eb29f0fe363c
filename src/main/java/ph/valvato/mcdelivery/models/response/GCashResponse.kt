package ph.valvato.mcdelivery.models.response

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The annotation also lists "message" as an alternate key for redirectUrl. A reply may therefore
 * fill it with message text instead of a URL.
 */
data class GCashResponse(
    @JsonKey("acquirementId")
    val acquirementId: String,
    @JsonKey("client_reference_number")
    val clientReferenceNumber: String,
    @JsonKey(value = "redirectUrl", alternate = ["message"])
    val redirectUrl: String,
    @JsonKey("status")
    val status: Int
): BaseModel
