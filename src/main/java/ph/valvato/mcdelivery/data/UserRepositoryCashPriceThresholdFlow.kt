/*
 * Exposes a Flow<Preferences> as a Flow<String?> of the CASH_PRICE_THRESHOLD value, emitting once
 * per upstream snapshot without filtering repeats.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryCashPriceThresholdFlow(
    private val flow: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserRepositoryCashPriceThresholdCollector(collector))
    }
}
