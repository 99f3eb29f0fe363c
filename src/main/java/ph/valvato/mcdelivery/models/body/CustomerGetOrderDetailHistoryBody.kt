/*
 * Holds an order lookup that Gson maps to the JSON keys order_id, user_id and order_history_id.
 */
package ph.valvato.mcdelivery.models.body

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Only userId must be given: orderId defaults to null and orderHistoryId to 0.
 */
data class CustomerGetOrderDetailHistoryBody(
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("order_history_id")
    val orderHistoryId: Int = 0) : BaseModel
