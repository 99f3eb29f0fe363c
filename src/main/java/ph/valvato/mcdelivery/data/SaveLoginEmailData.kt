/*
 * Stores the email string under KEY_LOGIN_EMAIL_ADDRESS, replacing any value the key held.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.saveLoginEmailData(email: String) {
    this[UserRepository.PreferenceKey.KEY_LOGIN_EMAIL_ADDRESS] = email
}
