/*
 * Reads COUPON_ID from each Preferences snapshot and passes it downstream unchanged. A missing key
 * is emitted as null, and repeated equal values are emitted again.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class UserRepositorySpecialInlinedMap60Collector(
    private val collector: FlowCollector<String?>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val prefKey = UserRepository.PreferenceKey.COUPON_ID
        val couponId = value[prefKey]
        collector.emit(couponId)
    }
}
