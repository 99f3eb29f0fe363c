/*
 * Maps each Preferences snapshot to the value stored under CASH_PRICE_THRESHOLD, emitting null
 * downstream whenever that key is absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryCashPriceThresholdCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.CASH_PRICE_THRESHOLD])
    }
}
