/*
 * Passes the user store bind string from each incoming Preferences snapshot to the wrapped
 * collector, emitting null while it is unset.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserStoreBindCollector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.USER_STORE_BIND])
    }
}
