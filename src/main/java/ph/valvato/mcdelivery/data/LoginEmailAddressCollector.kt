/*
 * Maps each Preferences snapshot it receives to its KEY_LOGIN_EMAIL_ADDRESS value, or null when
 * the key is absent, and emits that value downstream.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LoginEmailAddressCollector(private val collector: FlowCollector<String?>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserRepository.PreferenceKey.KEY_LOGIN_EMAIL_ADDRESS])
    }
}
