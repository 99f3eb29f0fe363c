/*
 * Turns a Preferences flow into a flow of the stored STM_DELIVERY_FEE string, with one output for
 * each upstream snapshot.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class UserRepositorySpecialInlinedMap59(
    private val upstream: Flow<Preferences>
): Flow<String?> {
    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        // Each collect call starts a new upstream collection, wrapped in a new collector.
        upstream.collect(UserRepositorySpecialInlinedMap59Collector(collector))
    }
}
