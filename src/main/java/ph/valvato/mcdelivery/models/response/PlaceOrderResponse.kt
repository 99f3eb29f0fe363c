package ph.valvato.mcdelivery.models.response

import json.JsonName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * orderStatus reads "order_status" or the alternate "error" key, so one field holds either
 * outcome. The error fields are nullable because success replies leave them out.
 */
data class PlaceOrderResponse(
    @JsonName("order_id")
    val orderId: String,
    @JsonName("order_status", alternate = ["error"])
    val orderStatus: String?,
    @JsonName("order_created_datetime")
    val orderCreatedDatetime: String,
    @JsonName("order_store_name")
    val orderStoreName: String,
    @JsonName("gid")
    val gid: String,
    @JsonName("rider_tracker_url")
    val riderTrackerUrl: String,
    @JsonName("status")
    val status: Int,
    @JsonName("errors")
    val errors: Any?,
    @JsonName("type")
    val type:String?,
    @JsonName("error_type")
    val errorType:String?,
    @JsonName("title")
    val title:String?,
    @JsonName("message")
    val message:String?,
    @JsonName("expired_emails")
    val expiredEmails: List<String>? = emptyList()
): BaseModel
