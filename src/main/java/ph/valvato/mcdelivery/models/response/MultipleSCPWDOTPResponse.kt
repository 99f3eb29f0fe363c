package ph.valvato.mcdelivery.models.response

import json.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * message may come from the "error" key. errors holds a list separately. title is nullable and
 * defaults to empty.
 */
data class MultipleSCPWDOTPResponse(
    @JsonKey("status")
    val status: Int,
    @JsonKey("title")
    val title: String? = "",
    @JsonKey(value = "message", alternate = ["error"])
    val message: String,
    @JsonKey("errors")
    val errors: List<String>
): BaseModel
