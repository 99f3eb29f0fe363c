/*
 * Forwards the COUPON_DATE_USED value downstream for every Preferences snapshot; a missing key is
 * emitted as null rather than skipped.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialMap74Collector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(UserRepository.PreferenceKey.COUPON_DATE_USED.let { value.get(it) })
    }

}
