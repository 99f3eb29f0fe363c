/*
 * Writes the profile string into the preferences being edited, replacing any earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserProfileEdit(
    profile: String
) {
    this[UserRepository.PreferenceKey.USER_PROFILE] = profile
}
