package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import ph.valvato.mcdelivery.models.survey.SurveyDataLocal

/**
 * A missing key hands null to Gson, which returns null; malformed JSON throws out of collect.
 */
class UserRepositorySpecialMap77Collector(private val collector: FlowCollector<ArrayList<SurveyDataLocal>?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Stored survey data is kept as JSON and parsed back into a list
        collector.emit(Gson().fromJson(UserRepository.PreferenceKey.SURVEY_DATA.let { value.get(it) }, SurveyDataTypeToken().type))
    }

}
