/*
 * Maps each stored preferences snapshot to the Facebook-login flag, emitting false when the key is
 * absent.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginFacebookFlow(val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once per upstream snapshot, so repeated equal values are not filtered out.
        flow.collect { preferences ->
            collector.emit(preferences[UserRepository.PreferenceKey.KEY_LOGIN_FACEBOOK] ?: false)
        }
    }


}
