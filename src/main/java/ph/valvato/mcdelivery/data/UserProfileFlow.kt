/*
 * Turns a stream of Preferences snapshots into a stream of the stored user-profile string. Each
 * collection wraps the collector in a mapping collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileFlow(private val source: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserProfileFlowCollector(collector))
    }
}
