package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the guest category coupon upsell flag of each preferences snapshot. */
class UserRepositorySpecialInlinedMap66Collector(private val downstream: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Null means the category flag was never stored, which differs from an explicit false
        // value.
        downstream.emit(value[UserRepository.PreferenceKey.COUPON_UPSELL_GUEST_CATEGORY])
    }
}
