/*
 * Stores the user id in the preferences being edited, or clears it when given null.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserIdDataEdit(userIdData: String?) {
    if (userIdData != null) {
        this[UserRepository.PreferenceKey.KEY_USER_ID] = userIdData
    } else {
        // A null id with nothing stored leaves the preferences unchanged.
        if (contains(UserRepository.PreferenceKey.KEY_USER_ID)) {
            remove(UserRepository.PreferenceKey.KEY_USER_ID)
        }
    }
}
