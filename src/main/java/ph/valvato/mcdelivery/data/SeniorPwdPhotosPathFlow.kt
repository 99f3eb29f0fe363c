/*
 * Yields senior/PWD photos path strings from a Preferences flow, collecting the upstream through
 * SeniorPwdPhotosPathCollector each time this flow is collected by someone.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeniorPwdPhotosPathFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SeniorPwdPhotosPathCollector(collector))
    }
}
