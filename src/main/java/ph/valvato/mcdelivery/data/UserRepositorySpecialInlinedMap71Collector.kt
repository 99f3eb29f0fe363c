/*
 * Passes on the COUPON_UPSELL_SEARCH string from each preferences snapshot, or null when that key
 * is absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialInlinedMap71Collector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    /**
     * It emits for every snapshot, even when this value is unchanged.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.COUPON_UPSELL_SEARCH])
    }
}
