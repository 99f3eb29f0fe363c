package ph.valvato.mcdelivery.models.survey

import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel
import ph.valvato.mcdelivery.view.dashboard.survey.SurveyQuestionType

/**
 * Question and sequence have no default and must be passed; type falls back to the RATING type
 * string.
 */
data class SurveyAnswer(
    @b_2("id") val id: Int = 0,
    @b_2("survey_id") val surveyId: Int = 0,
    @b_2("answer") var answer: Int? = 0,
    @b_2("answer_text") var answerText: String? = "",
    @b_2("question") val question: String?,
    @b_2("subtext") val subText: String? = "",
    @b_2("survey_type") val type: String? = SurveyQuestionType.RATING.type,
    @b_2("sequence") val sequence: Int
) : BaseModel
