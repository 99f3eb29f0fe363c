/*
 * Emits the ORDER_TIME entry for every Preferences snapshot, turning both a missing key and a
 * stored empty string into null; any other string passes through unchanged.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialMap78Collector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An empty order time counts as not set
        collector.emit(if (UserRepository.PreferenceKey.ORDER_TIME.let { value.get(it) }.orEmpty() != "") UserRepository.PreferenceKey.ORDER_TIME.let { value.get(it) }.orEmpty() else null)
    }

}
