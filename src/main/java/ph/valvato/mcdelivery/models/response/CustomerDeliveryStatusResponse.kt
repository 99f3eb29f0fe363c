/*
 * Gson model for a customer's delivery status, holding an order id, status text, an optional rider
 * tracker URL and error, and a deeplink flag.
 */
package ph.valvato.mcdelivery.models.response

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * orderStatus takes "order_status" or "message"; isFromDeeplink has no SerializedName, so by
 * default Gson looks for a key spelled isFromDeeplink.
 */
data class CustomerDeliveryStatusResponse(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("order_status", alternate = ["message"])
    val orderStatus: String,
    @SerializedName("rider_tracker_url")
    val riderTrackerUrl: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("error")
    val error: String?,
    val isFromDeeplink: Boolean
): BaseModel
