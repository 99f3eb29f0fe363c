/*
 * Exposes the KEY_USER_TOKEN preference as a cold Flow: each collect starts collecting the source
 * and hands snapshots to UserRepositoryMap40Collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryMap40(private val source: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserRepositoryMap40Collector(collector))
    }
}
