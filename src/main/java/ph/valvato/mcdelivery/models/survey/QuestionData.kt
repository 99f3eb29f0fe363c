/*
 * Models one survey question as mapped from JSON; answer and answerText are mutable so they can be
 * set after parsing, and type falls back to SurveyQuestionType.RATING.type.
 */
package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyQuestionType

/**
 * question, answer_text and updated_at have no default value, so code building this directly must
 * always pass them.
 */
data class QuestionData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("survey_id") val surveyId: Int  = 0,
    @SerializedName("question") val surveyQuestion: String?,
    @SerializedName("sequence") val sequence: Int = 0,
    @SerializedName("subtext") val subText: String? = "",
    @SerializedName("answer") var answer: Int? = 0,
    @SerializedName("answer_text") var answerText: String?,
    @SerializedName("survey_type") val type: String? = SurveyQuestionType.RATING.type,
    @SerializedName("updated_at") val updatedAt: String?
): BaseModel
