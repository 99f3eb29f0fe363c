/*
 * Gson model for one survey question, mapping snake_case JSON keys to Kotlin properties.
 */
package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyQuestionType

/**
 * answer and answerText are var so a response can be recorded in place; type defaults to the
 * RATING type string when the constructor is called without it.
 */
data class SurveyQuestionData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("survey_id") val surveyId: Int = 0,
    @SerializedName("question") val question: String,
    @SerializedName("sequence") val sequence: Int = 0,
    @SerializedName("subtext") val subText: String? = "",
    @SerializedName("answer") var answer: Int?,
    @SerializedName("answer_text") var answerText: String?,
    @SerializedName("survey_type") val type: String? = SurveyQuestionType.RATING.type,
    @SerializedName("updated_at") val updatedAt: String?,
): BaseModel
