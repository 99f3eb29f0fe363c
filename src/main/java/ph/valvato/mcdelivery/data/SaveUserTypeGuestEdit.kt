/*
 * Writes the given user type under the guest-type key, replacing any earlier value.
 */
package ph.valvato.mcdelivery.data

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveUserTypeGuestEdit(
    userType: String
) {
    this[UserRepository.PreferenceKey.USER_TYPE_GUEST] = userType
}
