/*
 * Writes the given user type under the login-type key, replacing any earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserTypeLoginEdit(
    userType: String
) {
    this[UserRepository.PreferenceKey.USER_TYPE_LOGIN] = userType
}
