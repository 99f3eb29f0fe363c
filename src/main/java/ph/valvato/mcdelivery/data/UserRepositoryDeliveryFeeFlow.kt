/*
 * Exposes a Flow<Preferences> as a Flow<String?> of the DELIVERY_FEE value, emitting once per
 * upstream snapshot without filtering repeats.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryDeliveryFeeFlow(
    private val flow: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(UserRepositoryDeliveryFeeCollector(collector))
    }
}
