package ph.valvato.mcdelivery.models.response

import json.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * title is the only field with a default, an empty string; status, message and errors must be
 * supplied. message also lists "error" as an alternate key.
 */
data class MultipleSCPWDSendOTPResponse(

    @field:JsonKey("status")
    val status: Int,

    @field:JsonKey("title")
    val title: String? = "",

    @field:JsonKey(value = "message", alternate = ["error"])
    val message: String,

    @field:JsonKey("errors")
    val errors: List<String>

) : BaseModel
