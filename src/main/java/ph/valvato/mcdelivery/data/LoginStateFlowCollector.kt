/*
 * Reads the login flag from each snapshot, treating a missing KEY_LOGIN entry as false, and emits
 * it even when it is unchanged.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LoginStateFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val isLogin = value[UserRepository.PreferenceKey.KEY_LOGIN] ?: false
        collector.emit(isLogin)
    }
}
