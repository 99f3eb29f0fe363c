package ph.valvato.mcdelivery.models.order_status_history_logged_user

import json.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * This status is an integer code, separate from each order's string status.
 */
data class OrderStatusHistoryLoggedResponse(
    @JsonName("data")
    val `data`: OrderStatusHistoryData,
    @JsonName("status")
    val status: Int
) : BaseModel
