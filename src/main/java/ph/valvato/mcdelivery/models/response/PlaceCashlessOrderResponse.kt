package ph.valvato.mcdelivery.models.response

import json.JsonKey

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * orderStatus lists "error" as an alternate key, so it may hold error text rather than a status.
 * errors is typed Any?, so callers must check its type before use. expiredEmails defaults to an
 * empty list.
 */
data class PlaceCashlessOrderResponse(

    @field:JsonKey("status")
    val status: Int,

    @field:JsonKey("temporary_order_id")
    val temporaryOrderID: String,

    @field:JsonKey("redirect_url")
    val redirectURL: String,

    @field:JsonKey("gid")
    val gid: String,

    @field:JsonKey(value = "order_status", alternate = ["error"])
    val orderStatus: String?,

    @field:JsonKey("errors")
    val errors: Any?,

    @field:JsonKey("type")
    val type: String?,

    @field:JsonKey("error_type")
    val errorType: String?,

    @field:JsonKey("title")
    val title: String?,

    @field:JsonKey("message")
    val message: String?,

    @field:JsonKey("expired_emails")
    val expiredEmails: List<String>? = emptyList()

) : BaseModel
