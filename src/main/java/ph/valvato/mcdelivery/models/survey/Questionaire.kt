package ph.valvato.mcdelivery.models.survey

import java.util.ArrayList
import m3.b_2
import ph.valvato.mcdelivery.models.base.BaseModel

/**
 * The empty-list default keeps questionnaire non-null when no questions are given.
 */
data class Questionaire(
    @b_2("questionnaire")
    val questionnaire: ArrayList<QuestionData> = arrayListOf()
) : BaseModel
