/*
 * Exposes the USER_ASSIGNED_STORE_CONFIRM preference as a cold Flow: each collect starts
 * collecting the source and hands snapshots to UserRepositoryMap37Collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryMap37(private val source: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserRepositoryMap37Collector(collector))
    }
}
