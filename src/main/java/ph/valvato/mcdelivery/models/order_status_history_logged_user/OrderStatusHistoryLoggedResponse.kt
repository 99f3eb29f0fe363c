/*
 * Wraps the order history payload with the numeric status sent beside it in the same JSON
 * response.
 */
package ph.valvato.mcdelivery.models.order_status_history_logged_user

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderStatusHistoryLoggedResponse(
    @SerializedName("data")
    val `data`: OrderStatusHistoryData,
    @SerializedName("status")
    val status: Int
) : BaseModel
