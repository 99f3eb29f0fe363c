/*
 * Saves the email login flag as a Boolean under KEY_LOGIN_EMAIL, replacing any previous flag.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences
import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

suspend fun saveEmailLogin(preferences: MutablePreferences, isLogin: Boolean) {
    preferences[PreferenceKey.KEY_LOGIN_EMAIL] = isLogin
}
