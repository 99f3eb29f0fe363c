/*
 * Exposes ORDER_TYPE_GUEST_USER as a Flow<String?>. Each collect call passes its collector to
 * upstream inside a GuestOrderTypeCollector, so there is one emission per Preferences.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuestOrderTypeFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(GuestOrderTypeCollector(collector))
    }
}
