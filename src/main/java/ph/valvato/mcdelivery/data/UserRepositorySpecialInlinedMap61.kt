/*
 * Streams the coupon deep-link id from each preferences snapshot, emitting null while that key is
 * unset.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap61(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect opens a fresh upstream collection, and emissions keep the upstream order.
        upstream.collect(UserRepositorySpecialInlinedMap61Collector(collector))
    }
}
