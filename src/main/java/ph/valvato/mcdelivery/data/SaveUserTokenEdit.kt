/*
 * Writes the user token into the preferences being edited, replacing any earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserTokenEdit(
    userToken: String
) {
    this[UserRepository.PreferenceKey.KEY_USER_TOKEN] = userToken
}
