package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Storage model for store survey information.
 * */
data class SurveyDataLocal(
    @SerializedName("order_history_id")
    val orderHistoryId: Int,
    @SerializedName("data")
    val surveyData: Questionaire
) : BaseModel
