/*
 * Wraps the array found under the questionnaire key, starting as an empty list rather than null.
 */
package ph.valvato.mcdelivery.models.survey

import java.util.ArrayList
import com.google.gson.annotations.SerializedName
import ph.valvato.mcdelivery.models.base.BaseModel

data class Questionaire(
    @SerializedName("questionnaire")
    val questionnaire: ArrayList<QuestionData> = arrayListOf()
) : BaseModel
