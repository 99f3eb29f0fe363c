/*
 * Gson maps this reply to placing a cashless order from JSON. It carries a status, a temporary
 * order id, a redirect URL and a gid, plus optional type, error type, title, message and
 * expired-email fields.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * orderStatus also takes the "error" key, so it can hold error text. errors is typed Any?, so Gson
 * fills it with whatever JSON shape arrives, such as a list or an object.
 */
data class PlaceCashlessOrderResponse(

    @field:SerializedName("status")
    val status: Int,

    @field:SerializedName("temporary_order_id")
    val temporaryOrderID: String,

    @field:SerializedName("redirect_url")
    val redirectURL: String,

    @field:SerializedName("gid")
    val gid: String,

    @field:SerializedName(value = "order_status", alternate = ["error"])
    val orderStatus: String?,

    @field:SerializedName("errors")
    val errors: Any?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("error_type")
    val errorType: String?,

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("expired_emails")
    val expiredEmails: List<String>? = emptyList()

) : BaseModel
