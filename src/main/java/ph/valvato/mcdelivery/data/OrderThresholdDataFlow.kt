/*
 * Presents a Preferences flow as a stream of order threshold data strings by collecting the
 * upstream through OrderThresholdDataCollector on every collection.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderThresholdDataFlow(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(OrderThresholdDataCollector(collector))
    }
}
