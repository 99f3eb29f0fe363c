/*
 * Maps a Preferences flow to a String? flow lazily: each collect subscribes upstream anew,
 * wrapping the caller in UserRepositorySpecialMap78Collector.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialMap78(private val upstream: Flow<Preferences>): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UserRepositorySpecialMap78Collector(collector))
    }

}
