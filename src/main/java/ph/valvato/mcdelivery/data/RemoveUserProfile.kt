/*
 * Deletes the user profile entry from preferences being edited, leaving other keys untouched.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

import ph.valvato.mcdelivery.data.UserRepository.PreferenceKey

private fun MutablePreferences.removeUserProfile() {
    remove(PreferenceKey.USER_PROFILE)
}
