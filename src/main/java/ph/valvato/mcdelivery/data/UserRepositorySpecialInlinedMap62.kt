/*
 * Streams the stored coupon code from each preferences snapshot, emitting null when the key is
 * absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap62(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect opens a fresh upstream collection, so every collector gets its own stream.
        upstream.collect(UserRepositorySpecialInlinedMap62Collector(collector))
    }
}
