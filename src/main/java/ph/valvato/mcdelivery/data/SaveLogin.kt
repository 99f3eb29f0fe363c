/*
 * Stores the login flag under KEY_LOGIN, replacing any flag stored earlier.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveLogin(isLogin: Boolean) {
    this[UserRepository.PreferenceKey.KEY_LOGIN] = isLogin
}
