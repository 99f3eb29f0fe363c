/*
 * Streams the guest category coupon upsell flag per preferences snapshot, where null means the
 * flag is unset.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap66(private val upstream: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collector runs its own upstream collection.
        upstream.collect(UserRepositorySpecialInlinedMap66Collector(collector))
    }
}
