/*
 * Reads KEY_LOGIN_EMAIL from each Preferences snapshot and emits it downstream; an absent key
 * becomes false, so subscribers never receive null.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryMap4Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.KEY_LOGIN_EMAIL] ?: false)
    }
}
