/*
 * Writes the given user type under the email-type key, replacing any earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserTypeEmailEdit(
    userType: String
) {
    this[UserRepository.PreferenceKey.USER_TYPE_EMAIL] = userType
}
