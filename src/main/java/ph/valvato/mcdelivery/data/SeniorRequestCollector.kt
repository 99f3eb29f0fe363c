/*
 * Sends the senior request value of every Preferences snapshot it receives on to the wrapped
 * collector, or null if unset.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SeniorRequestCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.SENIOR_REQUEST])
    }
}
