/*
 * Reads PUBLISHED_ONCE_ALERT_IDS from each Preferences snapshot and passes it downstream
 * unchanged.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class UserRepositorySpecialInlinedMap55Collector(
    private val collector: FlowCollector<String?>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val prefKey = UserRepository.PreferenceKey.PUBLISHED_ONCE_ALERT_IDS
        // This is null when the key was never written, and null is forwarded as is. Equal values
        // from later snapshots are emitted again, not deduplicated.
        val alertIds = value[prefKey]
        collector.emit(alertIds)
    }
}
