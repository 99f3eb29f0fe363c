/*
 * Exposes the KEY_LOGIN_EMAIL preference as a cold non-null Boolean Flow: each collect restarts
 * the source and delegates mapping to UserRepositoryMap4Collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryMap4(private val source: Flow<Preferences>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UserRepositoryMap4Collector(collector))
    }
}
