package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored coupon code of each preferences snapshot. */
class UserRepositorySpecialInlinedMap62Collector(private val downstream: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits null when no coupon code is stored; emit suspends until downstream finishes
        // handling it.
        downstream.emit(value[UserRepository.PreferenceKey.COUPON_CODE])
    }
}
