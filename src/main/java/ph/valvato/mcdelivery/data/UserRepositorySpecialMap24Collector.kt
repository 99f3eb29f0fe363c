/*
 * Sends downstream the USER_TYPE_EMAIL value from each Preferences snapshot, or null if that key
 * is unset, in the upstream's coroutine.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositorySpecialMap24Collector<T>(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[UserRepository.PreferenceKey.USER_TYPE_EMAIL])
    }
}
