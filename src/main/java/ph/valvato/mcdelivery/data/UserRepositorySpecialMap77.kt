/*
 * Maps a Preferences flow to a flow of optional SurveyDataLocal lists; each collect subscribes
 * upstream anew through UserRepositorySpecialMap77Collector, where a missing SURVEY_DATA entry
 * yields null.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ph.valvato.mcdelivery.models.survey.SurveyDataLocal

class UserRepositorySpecialMap77(private val upstream: Flow<Preferences>): Flow<ArrayList<SurveyDataLocal>?> {
    override suspend fun collect(collector: FlowCollector<ArrayList<SurveyDataLocal>?>) {
        upstream.collect(UserRepositorySpecialMap77Collector(collector))
    }

}
