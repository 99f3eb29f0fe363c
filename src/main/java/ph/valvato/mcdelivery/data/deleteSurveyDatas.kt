/*
 * Clears all stored survey data by writing a serialized empty list, so later parsing yields no
 * entries.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import ph.valvato.mcdelivery.models.survey.SurveyDataLocal

suspend fun MutablePreferences.deleteSurveyDatas() {
    val surveyEmpty: ArrayList<SurveyDataLocal> = ArrayList()
    this[UserRepository.PreferenceKey.SURVEY_DATA] = Gson().toJson(surveyEmpty)
}
