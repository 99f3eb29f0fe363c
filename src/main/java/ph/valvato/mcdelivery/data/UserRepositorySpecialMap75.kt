/*
 * Maps a Preferences flow to a String? flow lazily: each collect subscribes upstream anew,
 * wrapping the caller in UserRepositorySpecialMap75Collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialMap75(private val upstream: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UserRepositorySpecialMap75Collector(collector))
    }

}
