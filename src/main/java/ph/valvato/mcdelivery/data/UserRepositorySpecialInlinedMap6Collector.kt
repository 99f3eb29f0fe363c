/*
 * Reads KEY_SCHEDULE_LATER_SELECTED from each Preferences snapshot and emits it as a non-null
 * Boolean.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class UserRepositorySpecialInlinedMap6Collector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val prefKey = UserRepository.PreferenceKey.KEY_SCHEDULE_LATER_SELECTED
        // A key that was never written reads as false, so downstream collectors never see null.
        val scheduleLaterSelected = value[prefKey] ?: false
        collector.emit(scheduleLaterSelected)
    }
}
