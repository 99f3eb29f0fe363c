/*
 * Keeps a JSON list of survey entries in preferences, one per order history id: it decodes the
 * stored list, replaces or adds the given entry, and writes the list back.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey
import ph.valvato.mcdelivery.models.survey.SurveyDataLocal

fun MutablePreferences.saveSurveyData(
    data: SurveyDataLocal
) {
    val list = arrayListOf<SurveyDataLocal>()
    this[PreferenceKey.SURVEY_DATA]?.let { json ->
        if (json.isNotEmpty()) {
            val listType = object : TypeToken<ArrayList<SurveyDataLocal>>() {}.type
            val storedSurveyData: ArrayList<SurveyDataLocal> = Gson().fromJson(json, listType)
            list.addAll(storedSurveyData)
        }
    }
    // When an entry with the same orderHistoryId exists, it is removed and the new one is added at
    // the end. An updated survey therefore moves to the back of the list, and only the first match
    // is removed.
    if(list.filter { it.orderHistoryId == data.orderHistoryId }.isEmpty()) {
        list.add(data)
    }else {
        list.remove(list.first { it.orderHistoryId == data.orderHistoryId })
        list.add(data)
    }
    this[PreferenceKey.SURVEY_DATA] = Gson().toJson(list)
}
