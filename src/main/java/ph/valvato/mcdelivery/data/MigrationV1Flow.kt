/*
 * Turns a Preferences flow into a flow of the user profile string; each collect call collects
 * upstream again through the wrapping collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MigrationV1Flow(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(MigrationV1Collector<Preferences>(collector))
    }
}
