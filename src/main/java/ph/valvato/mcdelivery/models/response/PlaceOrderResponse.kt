/*
 * Maps a place-order reply read by Gson. One class carries both the success fields (order, store,
 * tracker URL) and the error fields (errors, error_type, title, message).
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName

import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Gson fills orderStatus from either order_status or error, so it can hold an error value instead
 * of a status. errors is typed Any? and takes whatever JSON shape arrives.
 */
data class PlaceOrderResponse(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("order_status", alternate = ["error"])
    val orderStatus: String?,
    @SerializedName("order_created_datetime")
    val orderCreatedDatetime: String,
    @SerializedName("order_store_name")
    val orderStoreName: String,
    @SerializedName("gid")
    val gid: String,
    @SerializedName("rider_tracker_url")
    val riderTrackerUrl: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("errors")
    val errors: Any?,
    @SerializedName("type")
    val type:String?,
    @SerializedName("error_type")
    val errorType:String?,
    @SerializedName("title")
    val title:String?,
    @SerializedName("message")
    val message:String?,
    @SerializedName("expired_emails")
    val expiredEmails: List<String>? = emptyList()
): BaseModel
