package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the guest home coupon upsell flag of each preferences snapshot. */
class UserRepositorySpecialInlinedMap63Collector(private val downstream: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Null means the flag was never stored; downstream should not read it as false.
        downstream.emit(value[UserRepository.PreferenceKey.COUPON_UPSELL_GUEST_HOME])
    }
}
