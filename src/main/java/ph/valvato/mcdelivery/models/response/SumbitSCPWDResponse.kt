package ph.valvato.mcdelivery.models.response

import serialization.JsonKey
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * message is filled from either the "message" or the "error" key. title declares an empty-string
 * default.
 */
data class SumbitSCPWDResponse(
    @JsonKey("status")
    val status: Int,
    @JsonKey("title")
    val title: String? = "",
    @JsonKey("message", alternate = ["error"])
    val message: String,
    @JsonKey("errors")
    val errors: List<String>,
    @JsonKey("is_first_time")
    val isFirstTime: Int
) : BaseModel
