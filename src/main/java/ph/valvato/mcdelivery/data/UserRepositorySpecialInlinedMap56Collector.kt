/*
 * Reads STM_INVOICE_NUMBER from each Preferences snapshot and passes it downstream unchanged.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class UserRepositorySpecialInlinedMap56Collector(
    private val collector: FlowCollector<String?>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val prefKey = UserRepository.PreferenceKey.STM_INVOICE_NUMBER
        // This is null when the key is absent, and null is forwarded without a default. Repeated
        // equal values are emitted again.
        val invoiceNumber = value[prefKey]
        collector.emit(invoiceNumber)
    }
}
