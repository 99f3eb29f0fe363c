/*
 * Reads USER_ASSIGNED_STORE_CONFIRM from each Preferences snapshot and emits it downstream in
 * order, emitting null whenever that key is absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryMap37Collector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.USER_ASSIGNED_STORE_CONFIRM])
    }
}
