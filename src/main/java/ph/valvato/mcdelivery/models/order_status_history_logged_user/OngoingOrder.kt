package ph.valvato.mcdelivery.models.order_status_history_logged_user

import json.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Used for both ongoing and past orders. The two timestamps are typed Any, so readers must check
 * their runtime type. survey_answered and is_for_pickup are integer flags that default to 0.
 */
data class OngoingOrder(
    @JsonName("created_at")
    val createdAt: Any,
    @JsonName("order_created_datetime")
    val orderCreatedDatetime: Any,
    @JsonName("id")
    val id: Int,
    @JsonName("order_id")
    val orderId: String,
    @JsonName("main_order_id")
    val mainOrderId: String?,
    @JsonName("gid")
    val gid: String,
    @JsonName("rider_tracker_url")
    val riderTrackerUrl: String?,
    @JsonName("status")
    val status: String,
    @JsonName("transaction_status")
    val transactionStatus: String,
    @JsonName("total_amount")
    val totalAmount: String,
    @JsonName("survey_id")
    val surveyId: Int? = null,
    @JsonName("survey_answered")
    val surveyAnswered: Int = 0,
    @JsonName("is_for_pickup")
    val isForPickup: Int = 0
) : BaseModel
