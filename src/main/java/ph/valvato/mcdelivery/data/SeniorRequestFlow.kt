/*
 * Wraps a Preferences flow as a flow of senior request strings, collecting upstream through
 * SeniorRequestCollector whenever this is collected.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeniorRequestFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(SeniorRequestCollector(collector))
    }
}
