/*
 * Reads ORDER_SCHEDULE_EMAIL from each Preferences snapshot and emits it downstream in order,
 * emitting null whenever that key is absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryMap36Collector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.ORDER_SCHEDULE_EMAIL])
    }
}
