package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * Response model for survey answers.
 * */
data class SurveyAnswerResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: SurveyAnswerData
) : BaseModel
