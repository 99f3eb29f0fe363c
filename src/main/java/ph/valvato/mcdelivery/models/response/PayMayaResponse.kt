package ph.valvato.mcdelivery.models.response

import json.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * redirectUrl lists "message" as an alternate key, so its value need not be a URL.
 */
data class PayMayaResponse(
    @field:JsonKey("checkoutId")
    val checkoutId: String,
    @field:JsonKey("client_reference_number")
    val clientReferenceNumber: String,
    @field:JsonKey(value = "redirectUrl", alternate = ["message"])
    val redirectUrl: String,
    @field:JsonKey("status")
    val status: Int
) : BaseModel
