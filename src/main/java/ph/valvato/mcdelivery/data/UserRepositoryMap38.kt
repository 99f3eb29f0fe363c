/*
 * Exposes the USER_EMAIL_ASSIGNED_STORE_CONFIRM preference as a cold Flow: each collect starts
 * collecting the source and hands snapshots to UserRepositoryMap38Collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryMap38(private val source: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserRepositoryMap38Collector(collector))
    }
}
