/*
 * Relays the order threshold data string from each incoming Preferences snapshot to the wrapped
 * collector, emitting null when that key is missing.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OrderThresholdDataCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.ORDER_THRESHOLD_DATA])
    }
}
