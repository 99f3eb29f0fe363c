/*
 * Holds one order decoded from JSON, each field bound to its snake_case key; ongoing and past
 * orders in OrderStatusHistoryData share this type.
 */
package ph.valvato.mcdelivery.models.order_status_history_logged_user

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Both timestamps are Any, so callers must check what JSON type arrived; absent flag fields read
 * as 0 and an absent surveyId as null.
 */
data class OngoingOrder(
    @SerializedName("created_at")
    val createdAt: Any,
    @SerializedName("order_created_datetime")
    val orderCreatedDatetime: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("main_order_id")
    val mainOrderId: String?,
    @SerializedName("gid")
    val gid: String,
    @SerializedName("rider_tracker_url")
    val riderTrackerUrl: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("transaction_status")
    val transactionStatus: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("survey_id")
    val surveyId: Int? = null,
    @SerializedName("survey_answered")
    val surveyAnswered: Int = 0,
    @SerializedName("is_for_pickup")
    val isForPickup: Int = 0
) : BaseModel
