/*
 * Emits the USER_PROFILE entry from each snapshot, passing null when the key is absent. Repeated
 * values are forwarded unchanged.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserProfileFlowCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val userProfile = value[UserRepository.PreferenceKey.USER_PROFILE]
        collector.emit(userProfile)
    }
}
