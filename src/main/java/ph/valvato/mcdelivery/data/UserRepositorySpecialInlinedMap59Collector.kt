/*
 * Reads STM_DELIVERY_FEE from each Preferences snapshot and passes it downstream as a string,
 * without parsing it.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class UserRepositorySpecialInlinedMap59Collector(
    private val collector: FlowCollector<String?>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val prefKey = UserRepository.PreferenceKey.STM_DELIVERY_FEE
        // This is null when the key is absent, and null is forwarded as is. Repeated equal values
        // are emitted again.
        val deliveryFee = value[prefKey]
        collector.emit(deliveryFee)
    }
}
