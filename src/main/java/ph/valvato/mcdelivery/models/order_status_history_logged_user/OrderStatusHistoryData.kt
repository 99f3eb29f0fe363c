/*
 * Groups an order history decoded from JSON into ongoing and past lists of OngoingOrder, plus a
 * count of unanswered surveys.
 */
package ph.valvato.mcdelivery.models.order_status_history_logged_user

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class OrderStatusHistoryData(
    @SerializedName("ongoing_order")
    val ongoingOrder: List<OngoingOrder>,
    @SerializedName("past_order")
    val pastOrder: List<OngoingOrder>,

    @SerializedName("unanswered_survey_count")
    val unansweredSurveyCount: Int,

    ) : BaseModel
