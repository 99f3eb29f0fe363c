package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the stored coupon deep-link id of each preferences snapshot. */
class UserRepositorySpecialInlinedMap61Collector(private val downstream: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits null when this key was never written, so downstream must treat null as unset.
        downstream.emit(value[UserRepository.PreferenceKey.COUPON_ID_DEEPLINK])
    }
}
