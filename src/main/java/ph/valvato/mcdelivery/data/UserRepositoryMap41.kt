/*
 * Exposes the KEY_PASSWORD_TOKEN preference as a cold Flow: each collect starts collecting the
 * source and hands snapshots to UserRepositoryMap41Collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryMap41(private val source: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(UserRepositoryMap41Collector(collector))
    }
}
