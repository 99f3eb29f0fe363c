/*
 * Exposes a Flow<Preferences> as a Flow<Boolean> of the schedule-now flag, emitting once per
 * upstream snapshot without filtering repeats.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserRepositoryScheduleNowFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(UserRepositoryScheduleNowCollector(collector))
    }
}
