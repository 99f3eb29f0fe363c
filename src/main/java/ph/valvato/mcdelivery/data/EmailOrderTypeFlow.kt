/*
 * Exposes ORDER_TYPE_EMAIL_USER as a Flow<String?>. Each collect call passes its collector to
 * upstream inside an EmailOrderTypeCollector, so there is one emission per Preferences.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailOrderTypeFlow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(EmailOrderTypeCollector(collector))
    }
}
