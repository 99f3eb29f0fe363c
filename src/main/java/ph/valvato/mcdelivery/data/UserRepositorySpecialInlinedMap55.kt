/*
 * Turns a Preferences flow into a flow of the stored PUBLISHED_ONCE_ALERT_IDS string, with one
 * output for each upstream snapshot.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class UserRepositorySpecialInlinedMap55(
    private val upstream: Flow<Preferences>
): Flow<String?> {
    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        // Each collect call starts a new upstream collection, wrapped in a new collector.
        upstream.collect(UserRepositorySpecialInlinedMap55Collector(collector))
    }
}
