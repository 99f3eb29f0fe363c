/*
 * Maps each Preferences snapshot to the KEY_SCHEDULE_NOW_SELECTED flag; a missing key yields
 * false, so downstream never receives null.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryScheduleNowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.KEY_SCHEDULE_NOW_SELECTED] ?: false)
    }
}
