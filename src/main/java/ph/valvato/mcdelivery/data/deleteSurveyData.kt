/*
 * Deletes the stored survey entry whose orderHistoryId matches the given one: it parses the JSON
 * list from preferences, removes that entry, and writes the list back.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.models.survey.SurveyDataLocal

suspend fun MutablePreferences.deleteSurveyData(data: SurveyDataLocal) {
    val surveyDataListLocal: ArrayList<SurveyDataLocal> = ArrayList()


    val surveyDataString = this[UserRepository.PreferenceKey.SURVEY_DATA]

    if (!surveyDataString.isNullOrEmpty()) {
        val type = object : TypeToken<ArrayList<SurveyDataLocal>>() {}.type
        surveyDataListLocal.addAll(Gson().fromJson(surveyDataString, type))
    }

    val matchingSurveyData = surveyDataListLocal.filter { it.orderHistoryId == data.orderHistoryId }

    // Only the first match is removed, so a second entry with the same orderHistoryId stays. With
    // no match, the list is written back unchanged.
    if (matchingSurveyData.isNotEmpty()) {
        val sameSurveyData =
            surveyDataListLocal.first { it.orderHistoryId == data.orderHistoryId }
        surveyDataListLocal.remove(sameSurveyData)
    }



    this[UserRepository.PreferenceKey.SURVEY_DATA] = Gson().toJson(surveyDataListLocal)
}
