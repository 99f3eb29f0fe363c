/*
 * Pairs a question with its answer, using the same keys as QuestionData except updated_at; answer
 * and answerText stay mutable for filling in.
 */
package ph.valvato.mcdelivery.models.survey

import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyQuestionType

/**
 * Only question and sequence lack defaults, so every direct construction must supply both.
 */
data class SurveyAnswer(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("survey_id") val surveyId: Int = 0,
    @SerializedName("answer") var answer: Int? = 0,
    @SerializedName("answer_text") var answerText: String? = "",
    @SerializedName("question") val question: String?,
    @SerializedName("subtext") val subText: String? = "",
    @SerializedName("survey_type") val type: String? = SurveyQuestionType.RATING.type,
    @SerializedName("sequence") val sequence: Int
) : BaseModel
