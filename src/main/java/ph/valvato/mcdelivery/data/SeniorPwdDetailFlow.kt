/*
 * Maps a Preferences flow to senior/PWD detail strings by collecting the upstream through
 * SeniorPwdDetailCollector whenever a collector subscribes to this flow.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeniorPwdDetailFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SeniorPwdDetailCollector(collector))
    }
}
