/*
 * Exposes a Flow<Preferences> as a Flow<String?> of the CASHLESS_PRICE_THRESHOLD value, emitting
 * once per upstream snapshot without filtering repeats.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryCashlessPriceThresholdFlow(
    private val flow: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserRepositoryCashlessPriceThresholdCollector(collector))
    }
}
