package ph.valvato.mcdelivery.models.order_status_history_logged_user

import json.JsonName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Past orders reuse the OngoingOrder type, and both lists are declared non-nullable.
 */
data class OrderStatusHistoryData(
    @JsonName("ongoing_order")
    val ongoingOrder: List<OngoingOrder>,
    @JsonName("past_order")
    val pastOrder: List<OngoingOrder>,

    @JsonName("unanswered_survey_count")
    val unansweredSurveyCount: Int,

    ) : BaseModel
