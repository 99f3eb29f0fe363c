/*
 * Streams the guest home coupon upsell flag per preferences snapshot, where null means the flag
 * was never stored.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap63(private val upstream: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collector runs its own upstream collection.
        upstream.collect(UserRepositorySpecialInlinedMap63Collector(collector))
    }
}
